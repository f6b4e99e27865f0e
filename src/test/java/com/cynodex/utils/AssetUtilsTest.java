package com.cynodex.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetUtilsTest {

	@Test
	public void findsAnAssetOnlyInItsFolderAndOnlyAfterInit() {
		// Before Init every lookup answers false.
		assertFalse(AssetUtils.IsExists("guanbi.png", ""));

		AssetUtils.Init(RuntimeEnvironment.getApplication(), true);
		assertTrue(AssetUtils.IsExists("guanbi.png", ""));
		assertFalse(AssetUtils.IsExists("missing.png", ""));
		// The second argument is a folder: the root asset is not found under images.
		assertFalse(AssetUtils.IsExists("guanbi.png", "images"));
	}
}
