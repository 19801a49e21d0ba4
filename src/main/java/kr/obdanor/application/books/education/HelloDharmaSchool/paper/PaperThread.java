/*
 * Runs a Paper's frame loop: while the flag is set, it locks the surface canvas, stores the time
 * since the last frame in the application's static fields, calls updatePhysics then onDraw, and
 * posts the canvas.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.paper;

import android.graphics.Canvas;

import kr.obdanor.application.books.education.HelloDharmaSchool.application.HelloDharmaSchoolApplication;

/**
 * 그래픽 정보 갱신 및 화면 표시
 */
class PaperThread extends Thread {
	private Paper _paper;
	/**
	 * Volatile so that surfaceDestroyed, clearing it from another thread, stops the loop.
	 */
	private volatile boolean _run = false;

	public PaperThread(Paper paper) {
		_paper = paper;
	}

	public void setRunning(boolean run) {
		_run = run;
	}
	
	public boolean isRunning() {
		return _run;
	}
	
	@Override
	public void run() {
		while (_run) {
			Canvas c = null;
			try {
				c = _paper.getHolder().lockCanvas(null);
				synchronized (_paper.getHolder()) {
					HelloDharmaSchoolApplication.elapseTime = System.currentTimeMillis() - HelloDharmaSchoolApplication.beforeTime;
					// Elapsed time becomes 0 on the first frame, after the clock steps back, or
					// after a gap over 60 ms; a 200 ms stall gives 0, not 200.
					if(HelloDharmaSchoolApplication.elapseTime < 0 || HelloDharmaSchoolApplication.beforeTime == 0 || HelloDharmaSchoolApplication.elapseTime > 60) {
						HelloDharmaSchoolApplication.elapseTime = 0;
					}
					HelloDharmaSchoolApplication.beforeTime = System.currentTimeMillis();
					
					_paper.updatePhysics();
					_paper.onDraw(c);
					sleep(10);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			} finally {
				if (c != null) {
					_paper.getHolder().unlockCanvasAndPost(c);
				}
			}
		}
	}
}
