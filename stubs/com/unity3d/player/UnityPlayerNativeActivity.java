// Stand-in for the Unity engine's native player activity: the plain UnityPlayerActivity stand-in.
package com.unity3d.player;

public class UnityPlayerNativeActivity extends UnityPlayerActivity {
}
