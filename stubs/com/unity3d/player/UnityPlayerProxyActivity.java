// Stand-in for the Unity engine's launch activity that Welcome starts: the plain
// UnityPlayerActivity stand-in.
package com.unity3d.player;

/**
 * The engine's proxy starts the player activity and finishes; this one stays open.
 */
public class UnityPlayerProxyActivity extends UnityPlayerActivity {
}
