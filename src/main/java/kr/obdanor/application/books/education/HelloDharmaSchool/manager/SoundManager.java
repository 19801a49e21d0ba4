/*
 * Plays one sound resource at a time through one MediaPlayer, replacing it when another resource
 * is started and saving the position at pause so resume continues from there.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.manager;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * 배경음악 재생 처리 매니저
 */
public class SoundManager {

	private MediaPlayer soundPlayer;
	private Context mContext;
	/**
	 * Position in milliseconds saved by pauseSoundPlayer and used by resumeSoundPlayer.
	 */
	private int pauseSeek = 0;
	
	public SoundManager(Context context, int soundId) {
		this.mContext	= context;
		soundPlayer = MediaPlayer.create(context, soundId);
		soundPlayer.setLooping(false);
	}
	
	public void startSoundPlayer(int soundId) {
		// The old player is released and replaced, so looping or a completion listener set before
		// no longer applies; set the listener again after this call.
		stopSoundPlayer();
		soundPlayer = MediaPlayer.create(mContext, soundId);
		soundPlayer.start();
	}
	
	public void startSoundPlayer() {
		soundPlayer.start();
	}

	public void stopSoundPlayer() {
		if(soundPlayer != null) {
			soundPlayer.release();
		}
		
	}

	public int getPlaySeek() {
		return soundPlayer.getCurrentPosition();
		
	}

	public void pauseSoundPlayer() {
		pauseSeek = soundPlayer.getCurrentPosition();
		soundPlayer.pause();
		
	}

	public void resumeSoundPlayer() {

		soundPlayer.seekTo(pauseSeek);
		soundPlayer.start();
		
	}

	/**
	 * 
	 * 사운드 재생 완료 처리 함수 
	 * 
	 * @param onCompletionListener
	 */
	public void setOnCompletionListener(MediaPlayer.OnCompletionListener onCompletionListener) {
		soundPlayer.setOnCompletionListener(onCompletionListener);
		
	}
}
