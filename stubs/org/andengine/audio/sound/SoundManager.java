package org.andengine.audio.sound;

// Stand-in for AndEngine (stubs/, see README): the SoundPool that plays the sounds.

import android.media.SoundPool;

public class SoundManager {
	private final SoundPool mSoundPool = new SoundPool.Builder().setMaxStreams(5).build();

	public SoundPool getSoundPool() { return mSoundPool; }
}
