package org.andengine.audio.sound;

// Stand-in for AndEngine (stubs/, see README): a sound loaded into the SoundPool.

public class Sound {
	private final SoundManager mSoundManager;
	private final int mSoundID;
	private int mStreamID;

	Sound(SoundManager pSoundManager, int pSoundID) {
		mSoundManager = pSoundManager;
		mSoundID = pSoundID;
	}

	public void play() {
		mStreamID = mSoundManager.getSoundPool().play(mSoundID, 1, 1, 1, 0, 1);
	}

	public void pause() {
		mSoundManager.getSoundPool().pause(mStreamID);
	}

	public void stop() {
		mSoundManager.getSoundPool().stop(mStreamID);
	}
}
