package kr.obdanor.application.books.education.HelloDharmaSchool.paper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kr.obdanor.application.books.education.HelloDharmaSchool.application.HelloDharmaSchoolApplication;
import kr.obdanor.application.books.education.HelloDharmaSchool.graphic.GraphicObject;

/**
 * 그래픽 객체 목록을 관리하고 화면정보를 표시
 *
 */
public abstract class Paper extends SurfaceView implements SurfaceHolder.Callback {
	
	private HelloDharmaSchoolApplication application;
	GraphicObject graphicObject = null;
	/**
	 * Every added object's resId must have an entry here, or onDraw throws NullPointerException.
	 */
	protected Map<Integer, Drawable> _drawableCache = new HashMap<Integer, Drawable>();
	// Copied on each change, so a touch may change it while the drawing thread goes through it.
	private CopyOnWriteArrayList<GraphicObject> _graphics = new CopyOnWriteArrayList<GraphicObject>();
	private PaperThread _thread;
	protected Context mContext;

	public Paper(Context context) {
		super(context);
		application = (HelloDharmaSchoolApplication) context.getApplicationContext();
		mContext = context;
		// Both abstract hooks run inside this constructor, before the subclass's own field
		// initializers, so they must not depend on subclass fields being set.
		getHolder().addCallback(this);
		fillBitmapCache();
		initializeGraphic();
		_thread = new PaperThread(this);
		setFocusable(true);
	}
	
	public HelloDharmaSchoolApplication getDharmaApplication() {
		return application;
	}

	public abstract void fillBitmapCache();

	public abstract void initializeGraphic();

	/**
	 * 초기 그래픽 객체 설정을 간단하게 할 수 있다. - 초기 그래픽 객체를 생성
	 *
	 * @param resId
	 *            이미지 리소스 ID
	 * @param startX
	 *            X 좌표
	 * @param startY
	 *            Y 좌표
	 * @param alpha
	 *            알파 값
	 * @param isUseTouch
	 *            터치 사용 여부(버튼아닌경우false)
	 */
	protected GraphicObject setInitGraphicObject(int resId, float startX, float startY, int alpha, boolean isUseTouch) {

		// Decoded only to measure width and height, then recycled at once.
		Bitmap temp = BitmapFactory.decodeResource(getResources(), resId);

		GraphicObject graphicObject = new GraphicObject(resId, isUseTouch);
		// Start and current coordinates begin equal.
		graphicObject.getCoordinates().setStartX(startX);
		graphicObject.getCoordinates().setStartY(startY);
		graphicObject.getCoordinates().setX(startX);
		graphicObject.getCoordinates().setY(startY);
		graphicObject.getObjectInfo().setWidth(temp.getWidth());
		graphicObject.getObjectInfo().setHeight(temp.getHeight());
		graphicObject.getObjectInfo().setAlpha(alpha);

		temp.recycle();

		return graphicObject;
	}
	
	/**
	 * Same as the main overload with the last two arguments swapped.
	 */
	protected GraphicObject setInitGraphicObject(int resId, float startX, float startY, boolean isUseTouch, int alpha) {
		return setInitGraphicObject(resId, startX, startY, alpha, isUseTouch);
	}
	
	protected GraphicObject setInitGraphicObject(int resId, float startX, float startY, int alpha) {
		return setInitGraphicObject(resId, startX, startY, alpha, false);
	}
	
	protected GraphicObject setInitGraphicObject(int resId, float startX, float startY, boolean isUseTouch) {
		// 255 means fully opaque.
		return setInitGraphicObject(resId, startX, startY, 255, isUseTouch);
	}
	
	protected GraphicObject setInitGraphicObject(int resId, float startX, float startY) {
		return setInitGraphicObject(resId, startX, startY, 255, false);
	}

	/**
	 * Objects are drawn in list order, so a higher index is drawn on top.
	 */
	protected void addGraphic(int nIndex, GraphicObject graphicObject) {
		_graphics.add(nIndex, graphicObject);
	}

	/**
	 * 그래픽 객체를 삭제 할 때 사용
	 *
	 * @param graphicObject
	 *            삭제 할 객체
	 */
	protected void removeGraphic(GraphicObject graphicObject) {
		_graphics.remove(graphicObject);
	}

	protected void removeGraphic(int nIndex) {
		_graphics.remove(nIndex);
	}

	/**
	 * 그래픽 객체의 그리기 순서를 바꿀 때 사용<br/>
	 * ex> 터치 이벤트에 의해 다른 객체들보다 먼저 그리기 위해 처리
	 *
	 * @param nOrigIndex
	 *            이동될 객체의 원래 인덱스
	 * @param nNewIndex
	 *            이동 할 인덱스
	 */
	protected void orderGraphic(int nOrigIndex, int nNewIndex) {
		// nNewIndex refers to the list after removal. Example: moving index 0 to 2 in [A,B,C]
		// gives [B,C,A].
		GraphicObject temp = _graphics.get(nOrigIndex);
		_graphics.remove(nOrigIndex);
		_graphics.add(nNewIndex, temp);
	}

	public abstract void updatePhysics();
	
	/**
	 * 터치에 의해 선택된 객체에 대한 명령 <br/>
	 * 버튼에 의한 명령 처리 루틴은 이곳에 작성
	 * 
	 * @param graphicObject
	 *            터치된 그래픽 객체의 레퍼런스
	 */
	public abstract void touchedHandler(GraphicObject graphicObject);
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// Only ACTION_UP acts. Returning true keeps the whole gesture coming to this view.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// Every touchable object under the point gets touchedHandler, lowest first. The
			// iterator goes through the list as it stood when the touch came.
			Iterator<GraphicObject> it = _graphics.iterator();

			while (it.hasNext()) {
				GraphicObject tmp = it.next();
				if(tmp.isUseTouch()) {
					if (tmp.isTouched(event.getX(), event.getY())) {
						touchedHandler(tmp);
					}
				}
			}
		}
		return true;
	}
	
	/**
	 * 그래픽 객체들을 등록된 순서대로 회전, 확대 정보를 적용하여 그린다
	 **/
	@Override
	public void onDraw(Canvas canvas) {
		Iterator<GraphicObject> it = _graphics.iterator();
		while (it.hasNext()) {
			GraphicObject tmp = it.next();

			_drawableCache.get(tmp.getResId()).setBounds(tmp.getCoordinates().getRect());

			_drawableCache.get(tmp.getResId()).setAlpha(tmp.getObjectInfo().getAlpha());
			// save/restore confine each object's rotation and scale to that object alone.
			canvas.save();

			if (tmp.getRotateInfo().isRotate()) {
				canvas.rotate(tmp.getRotateInfo().getRotate(), tmp.getRotateInfo().getPivotX(), tmp.getRotateInfo().getPivotY());
			}
			if (tmp.getScaleInfo().isScale()) {
				canvas.scale(tmp.getScaleInfo().getScaleX(), tmp.getScaleInfo().getScaleY(), tmp.getScaleInfo().getPivotX(), tmp.getScaleInfo().getPivotY());
			}
			_drawableCache.get(tmp.getResId()).draw(canvas);
			canvas.restore();
		}
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	public void surfaceCreated(SurfaceHolder holder) {
		// A Thread can start only once, so a finished one is replaced here.
		if (!_thread.isAlive()) {
			_thread = new PaperThread(this);
		}
		_thread.setRunning(true);
		_thread.start();
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		boolean retry = true;
		_thread.setRunning(false);
		// Keep joining until the drawing thread has ended, so nothing draws on the surface after
		// it is destroyed.
		while (retry) {
			try {
				_thread.join();
				retry = false;
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

}
