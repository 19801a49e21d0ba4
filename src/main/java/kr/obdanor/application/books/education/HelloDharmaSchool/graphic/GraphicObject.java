package kr.obdanor.application.books.education.HelloDharmaSchool.graphic;

import android.content.res.Resources;
import android.graphics.Rect;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.application.HelloDharmaSchoolApplication;

/**
 * Holds one sprite's position, size, alpha, rotation, scale and drawable id, plus per-frame action
 * methods. Each action is meant to be called once per frame and keeps its own timers in
 * milliseconds, advanced by HelloDharmaSchoolApplication.elapseTime. Several actions share
 * counters, so an object should run only one action from each sharing group at a time.
 */
public class GraphicObject {
	
	/// <summary>
	/// 초기 좌표
	/// </summary>
	private Coordinates _coordinates;
	
	private ObjectInfo _objectInfo;
	
	private RotateInfo _rotateInfo;
	
	private ScaleInfo _scaleInfo;
	
	private int _resId;
	
	private boolean isUseTouch_ = false;
	
	/// <summary>
	/// 페이드인/아웃 진행 방향(PLUS, MINUS)
	/// </summary>
	public String type_InOut = "PLUS";
	/**
	 * type_InOut steers fadeInOutAction and fadeInOutCountAction; type_OutIn steers only
	 * fadeOutInAction. Any value other than "PLUS" counts as falling.
	 */
	public String type_OutIn = "MINUS";

	
	public GraphicObject(int resId, boolean isUseTouch)
	{
		_resId = resId;
		// _coordinates must be created before _rotateInfo and _scaleInfo, because their field
		// initializers read _coordinates. Their pivots therefore start at 0, since no start
		// position is set yet.
		_coordinates = new Coordinates();
		_objectInfo = new ObjectInfo();
		_rotateInfo = new RotateInfo();
		_scaleInfo = new ScaleInfo();
		
		isUseTouch_ = isUseTouch;
	}
	
	/// <summary>
	/// 특정 액션과 함께 실행(Chain)						
	/// </summary>
	private boolean isRunningWith = false;
	
	/**
	 * This flag gates only shakeWithAction; every other action is gated by isRunning_.
	 */
	public boolean isRunningWith() {
		return isRunningWith;
	}


	public void setRunningWith(boolean isRunningWith) {
		this.isRunningWith = isRunningWith;
	}
	
	private boolean isRunning_ = false;
	
	/**
	 * Actions that finish set this to their replay argument, so with replay false the caller must
	 * set it again to restart.
	 */
	public boolean isRunning() {
		return isRunning_;
	}
	
	public void setRunning(boolean isRunning) {
		isRunning_ = isRunning;
	}

	
	public ObjectInfo getObjectInfo()
	{
		return _objectInfo;
	}
	
	public Coordinates getCoordinates()
	{
		return _coordinates;
	}
	
	public RotateInfo getRotateInfo()
	{
		return _rotateInfo;
	}
	
	public ScaleInfo getScaleInfo()
	{
		return _scaleInfo;
	}

	
	/// <summary>
	/// 현재 텍스쳐의 ResID
	/// </summary>
	public int getResId() {
		return _resId;
	}
	public void setResId(int resId) {
		_resId = resId;
	}
	
	/// <summary>
	/// 현재 객체가 터치 활성화 되어 있는지를 나타냅니다.
	/// </summary>
	public void setUseTouch(boolean isUseTouch)
	{
		isUseTouch_ = isUseTouch;
	}
	/// <summary>
	/// 현재 객체가 터치 활성화 되어 있는지를 나타냅니다.
	/// </summary>
	public boolean isUseTouch()
	{
		return isUseTouch_;
	}
	
	
	/// <summary>
	/// 객체에 터치가 되었는지 여부를 나타냅니다.
	/// </summary>
	public boolean isTouched(float x, float y)
	{
		// Hit box is half-open, [x, x+width) by [y, y+height), and ignores rotation, scale and
		// isUseTouch.
		return (x >= _coordinates.getX()) && x < _coordinates.getX() + _objectInfo.getWidth() &&
			   (y >= _coordinates.getY()) && y < _coordinates.getY() + _objectInfo.getHeight();
	}

	/// <summary>
	/// 특정 좌표로 이동(Absolute Move)
	/// </summary>
	/// <param name="delay">실행시 딜레이</param>
	/// <param name="afterDelay">실행 후 딜레이</param>
	/// <param name="direction">이동 방향(left:왼쪽으로, right:오른쪽으로, down:위에서 아래로)</param>
	/// <param name="x">이동할 X좌표</param>
	/// <param name="y">이동할 Y좌표</param>
	/// <param name="time">이동 시간</param>
	/// <param name="replay">반복 여부</param>
	
	private float _moveToActionDelayTime = 0;

	/**
	 * direction must not be null. With any value other than "left", "right" or "down", the object
	 * moves but the action never ends.
	 */
	public void moveTo(float delay, float afterDelay, String direction, float x, float y, float time, boolean replay)
	{
		if (!isRunning_) return;
		
		// Shared delay pattern: the counter grows by elapseTime each frame until it reaches
		// delay*1000, and only then does the action body run.
		if (delay * 1000 <= _moveToActionDelayTime)
		{
			_objectInfo.setAlpha(255);
			
			// Per-frame step spreads the full distance from the start over time seconds, e.g.
			// startX 100, x 400, time 2, elapseTime 20 gives 100 frames of 3 px. time must be
			// above zero.
			float moveValX = (x - _coordinates.getStartX()) / ((time*1000) / HelloDharmaSchoolApplication.elapseTime);
			float moveValY = (y - _coordinates.getStartY()) / ((time*1000) / HelloDharmaSchoolApplication.elapseTime);

			_coordinates.setNomalMoveX(moveValX);
			_coordinates.setNomalMoveY(moveValY);
			
			if (direction.equals("left"))
			{
				// The action ends as soon as either axis reaches its target, not both.
				if (_coordinates.getX() <= x ||
					_coordinates.getY() <= y)
				{
					isRunning_ = replay;	//계속 실행 여부
					// Starting the counter at -(afterDelay - delay)*1000 makes the next wait
					// exactly afterDelay seconds, e.g. delay 1, afterDelay 3: counter -2000 climbs
					// to 1000, a 3000 ms wait.
					_moveToActionDelayTime = -(afterDelay - delay) * 1000;
					_objectInfo.setAlpha(0);
					
					init();
				}
			}
			else if (direction.equals("right"))
			{
				if (_coordinates.getX() >= x ||
					_coordinates.getY() <= y)
				{
					isRunning_ = replay;	//계속 실행 여부
					_moveToActionDelayTime = -(afterDelay - delay) * 1000;
					_objectInfo.setAlpha(0);
					
					init();
				}
			}
			else if (direction.equals("down"))
			{
				if (_coordinates.getX() >= x ||
					_coordinates.getY() >= y)
				{
					isRunning_ = replay;	//계속 실행 여부
					_moveToActionDelayTime = -(afterDelay - delay) * 1000;
					_objectInfo.setAlpha(0);
					
					init();
				}
			}
		}
		else if (_moveToActionDelayTime < delay * 1000)
		{
			_moveToActionDelayTime += HelloDharmaSchoolApplication.elapseTime;
		}
	}
	
	/// <summary>
	/// 눈물방울
	/// </summary>		
	
	private float _tearDropActionDelayTime = 0;
	private float accelerationIndex = 0;
	private float scaleIndex = 0;
	
	/**
	 * The drop first grows from scale 0 around its start point, then falls with an ever-larger
	 * step. It ends when x or y reaches the target, so the target must lie at or beyond the start
	 * on both axes.
	 */
	public void tearDrop(float delay, float afterDelay, float x, float y, float time, boolean replay)
	{
		if (!isRunning_) return;
		
		if (delay * 1000 <= _tearDropActionDelayTime)
		{
			_objectInfo.setAlpha(255);
			
			// Scale grows 0.05 per frame, so the grow phase lasts about 20 frames before movement
			// begins.
			if (scaleIndex < 1)
			{
				this._scaleInfo.setScale(true);
				this._scaleInfo.setScaleX(scaleIndex);
				this._scaleInfo.setScaleY(scaleIndex);
				this._scaleInfo.setPivotX(this._coordinates._startX);
				this._scaleInfo.setPivotY(this._coordinates._startY);
				
				scaleIndex += 0.05f;
			}
			else
			{	
				this._scaleInfo.setScale(false);
				this._scaleInfo.setScaleX(1.f);
				this._scaleInfo.setScaleY(1.f);
				
				float moveValX = (x - _coordinates.getStartX()) / ((time*1000) / HelloDharmaSchoolApplication.elapseTime);
				float moveValY = (y - _coordinates.getStartY()) / ((time*1000) / HelloDharmaSchoolApplication.elapseTime);

				// accelerationIndex grows 0.01 per moving frame and is added to both axes. It is
				// shared with other actions that also reset it to 0.
				_coordinates.setNomalMoveX(moveValX + accelerationIndex);
				_coordinates.setNomalMoveY(moveValY + accelerationIndex);
				
				if (_coordinates.getX() >= x ||
				    _coordinates.getY() >= y)
				{
					isRunning_ = replay;	//계속 실행 여부
					_tearDropActionDelayTime = -(afterDelay - delay) * 1000;
					_objectInfo.setAlpha(0);
					
					// 시작값 초기화
					accelerationIndex = 0;
					scaleIndex = 0;
					
					init();
				}
				else
				{
					accelerationIndex += 0.01f;
				}
			}
		}
		else if (_tearDropActionDelayTime < delay * 1000)
		{
			_tearDropActionDelayTime += HelloDharmaSchoolApplication.elapseTime;
		}
	}

	/// <summary>
	/// 일정 범위 안에서 좌우 움직임
	/// </summary>
	/// <param name="delay">실행시 딜레이</param>
	/// <param name="direction">이동 방향(left:왼쪽으로, 그 외:오른쪽으로)</param>
	/// <param name="x">한프레임 X축 이동거리</param>
	/// <param name="y">한프레임 Y축 이동거리</param>
	/// <param name="rangeX">이동 범위 X좌표</param>
	/// <param name="rangeY">이동 범위 Y좌표</param>
	/// <param name="replay">반복 여부</param>
	
	private float _moveByActionDelayTime = 0;
	
	/**
	 * x and y are steps per frame, not targets. With "left" the action ends only when both x <=
	 * rangeX and y <= rangeY; otherwise it ends when both reach or pass the range.
	 */
	public void moveBy(float delay, String direction, float x, float y, int rangeX, int rangeY, boolean replay)
	{
		if (!isRunning_) return;
		
		if (delay * 1000 <= _moveByActionDelayTime)
		{
			_objectInfo.setAlpha(255);
			if (direction.equals("left"))
			{
				if (_coordinates.getX() > rangeX ||
					_coordinates.getY() > rangeY)
				{
					_coordinates.setNomalMoveX(x);
					_coordinates.setNomalMoveY(y);
				}
				else
				{
					// Resetting to 0 rather than a negative value means each replay waits the full
					// delay again.
					_moveByActionDelayTime = 0;
					init();
					
					isRunning_ = replay;
				}
			}
			else
			{
				if (_coordinates.getX() < rangeX ||
					_coordinates.getY() < rangeY)
				{
					_coordinates.setNomalMoveX(x);
					_coordinates.setNomalMoveY(y);
				}
				else
				{
					_moveByActionDelayTime = 0;
					_objectInfo.setAlpha(0);
					
					init();
					
					isRunning_ = replay;
				}
			}
		}
		else if (_moveByActionDelayTime < delay * 1000)
		{
			_moveByActionDelayTime += HelloDharmaSchoolApplication.elapseTime;
		}
		
	}

	/**
	 * 큰이미지를 한장씩 리소스 이름으로 읽어서 하는 액션일때
	 */
	private float _animationActionDelayTime = 0;
	private float _animationActionAfterDelayTime = 0;//다시 실행시 딜레이 시키는 값
	private float _animationActionTermDelayTime = 0; //각장 이미지 실행시 딜레이 값
	private int _animationActionIndex = 0;
	
	/**
	 * Frames are drawables named image plus a two-digit 1-based number. Each frame is held term
	 * seconds, and the last one is held afterDelay seconds before the sequence returns to frame
	 * 01.
	 */
	public void bigFrameAnimation(Resources res, String packageName, String image, int count, float delay, float afterDelay, float term, boolean replay)
	{
		if (!isRunning_) return;
		
		if (delay * 1000 <= _animationActionDelayTime)
		{
			if(term * 1000 <= _animationActionTermDelayTime) //딜레이 시간만큼 기다린다.
			{
				if (_animationActionIndex < count) //애니메이션 한번 돌리기
				{
					// e.g. image "leaf" and index 0 give "leaf01". Counts above 99 yield three
					// digits.
					String imageNum = String.format("%02d", _animationActionIndex+1);
					String imageName = image + imageNum;
					// getIdentifier returns 0 when no drawable has that name.
					_resId = res.getIdentifier(imageName, "drawable", packageName);
					_animationActionIndex ++;
					_animationActionTermDelayTime = 0f;
				}
				else //루프돌 애니메이션 실행 끝나고
				{
					if (afterDelay * 1000 <= _animationActionAfterDelayTime) //루프애니메이션 간에 지정된 값만큼 딜레이 시간 지켜주고
					{
						_animationActionIndex = 0;
						_animationActionDelayTime = 0;
						_animationActionAfterDelayTime = 0f;
						isRunning_ = replay;	//계속 실행 여부
						String imageNum = String.format("%02d", 1);
						String imageName = image + imageNum;
						_resId = res.getIdentifier(imageName, "drawable", packageName);
					}else{
						_animationActionAfterDelayTime += HelloDharmaSchoolApplication.elapseTime;
					}
				}
			}
			else
			{
				_animationActionTermDelayTime += HelloDharmaSchoolApplication.elapseTime;
			}
		}
		else if(_animationActionDelayTime < delay * 1000)
		{
			_animationActionDelayTime += HelloDharmaSchoolApplication.elapseTime;
		}
	}
	  
	boolean isBigFrameAnimationReverse = false;

	/**
	 * 역방향 큰이미지애니메이션
	 */
	public void bigFrameAnimationReverse(Resources res, String packageName, String image, int count, float delay, float afterDelay, float term, boolean replay)
	{
		if (!isRunning_) return;
		
		if (delay * 1000 <= _animationActionDelayTime)
		{
			// Plays forward and then back without repeating the last frame, e.g. count 5 shows
			// 01,02,03,04,05,04,03,02,01, and ends when the index reaches count*2-1. The backward
			// half starts only after afterDelay has elapsed once.
			if (_animationActionIndex < (count * 2 - 1)) //애니메이션 한번 돌리기
			{
				if (_animationActionIndex < count) //애니메이션 한번 돌리기
				{
					_animationActionIndex ++;
					String imageNum = String.format("%02d", _animationActionIndex);
					String imageName = image + imageNum;
					_resId = res.getIdentifier(imageName, "drawable", packageName);
				}
				else { // 애니메이션 역 돌리기
					if (afterDelay * 1000 <= _animationActionAfterDelayTime) //루프애니메이션 간에 지정된 값만큼 딜레이 시간 지켜주고
					{
						_animationActionIndex ++;
						String imageNum = String.format("%02d", count*2 - _animationActionIndex);
						String imageName = image + imageNum;
						_resId = res.getIdentifier(imageName, "drawable", packageName);
					}
					else{
						_animationActionAfterDelayTime += HelloDharmaSchoolApplication.elapseTime;
					}
				}
			}
			else //루프돌 애니메이션 실행 끝나고
			{
				_animationActionIndex = 0;
				_animationActionDelayTime = 0;
				_animationActionAfterDelayTime = 0f;
				isRunning_ = replay;	//계속 실행 여부
			}
		}
		else if(_animationActionDelayTime < delay * 1000)
		{
			_animationActionDelayTime += HelloDharmaSchoolApplication.elapseTime;
		}
	}
	
	/// <summary>
	/// 날개짓
	/// </summary>
	
	private int _wingsActionIndex = 0;
	
	/**
	 * time is a frame count, not seconds, because actionIndex grows by 1 per call. resIds needs at
	 * least two entries, and each replay waits the full delay.
	 */
	public void wingsAnimation(float delay, float time, boolean replay, int wingSpeed, Integer... resIds)
	{
		if (!isRunning_) return;
		
		if (delay * 1000 <= actionDelayTime)
		{
			if (actionIndex < time)
			{
				_resId = getWingsSpeed(actionIndex, wingSpeed, resIds[0], resIds[1]);
				
				actionIndex += 1;
			}
			else
			{
				actionDelayTime = 0;
				actionIndex = 0;
				isRunning_ = replay;	//계속 실행 여부
				_resId = resIds[0];
			}
		}
		else if (actionDelayTime < delay * 1000)
		{
			actionDelayTime += HelloDharmaSchoolApplication.elapseTime;
		}
	}

	/// <summary>
	/// 사람 좌우 왕복 걷기(범위를 벗어나면 방향 전환)
	/// </summary>
	private int manDirection = 1;

	/**
	 * Walks back and forth between rangeX1 and rangeX2 at speed px per frame, pausing afterDelay
	 * seconds at each turn. man01ResId is shown while moving toward smaller x.
	 */
	public void humanWalk(float delay, float afterDelay, float range, float speed, boolean replay, int rangeX1, int rangeX2, int man01ResId, int man02ResId)
	{
		if (!isRunning_) return;
		
		if (delay * 1000 <= _animationActionDelayTime)
		{
			// Vertical bob is |sin(index*range)|*5 px from startY, with its sign following
			// manDirection, so it spans 0 to 5 px.
			float signValue = Math.abs((float)(Math.sin(_animationActionIndex * range) * 5)) * manDirection;
			_coordinates.setNomalMoveX(manDirection * speed);
			_coordinates.setMoveY(signValue);
			
			// Boundaries are exclusive, so standing exactly on rangeX1 or rangeX2 does not turn
			// the walker.
			if (_coordinates.getX() < rangeX1 || _coordinates.getX() > rangeX2)
			{
				_animationActionIndex = 0;
				_animationActionDelayTime = -(afterDelay - delay) * 1000;
				manDirection *= -1;
			}
			
			if (manDirection < 0)
				_resId = man01ResId;
			else
				_resId = man02ResId;
			
			_animationActionIndex++;
		}
		else if (_animationActionDelayTime < delay * 1000)
		{
			_animationActionDelayTime += HelloDharmaSchoolApplication.elapseTime;
		}
	}

	/// <summary>
	/// 나풀거리면서 떨어지는 나뭇잎(leaf1)
	/// </summary>
	
	private float _fallLeafActionDelayTime = 0;
	private int fallLeafIndex = 0;

	/**
	 * The same value drives the swing angle and the sideways offset from startX, so the leaf tilts
	 * the way it drifts while falling faster each frame.
	 */
	public void fallLeafAction(float delay, float duration, boolean replay, float speed, float range)
	{
		if (!isRunning_) return;
		
		if (delay * 1000 <= _fallLeafActionDelayTime)
		{
			// Truncated to whole degrees, in the range -100 to 100.
			float rotate = (float)(int)(100 * Math.sin(fallLeafIndex * range));
			_rotateInfo.setRotate(true);
			_rotateInfo.setRotate(rotate);
			_rotateInfo.setPivotX(_coordinates.getCenterX());
			_rotateInfo.setPivotY(_coordinates.getCenterY());
			_coordinates.setMoveX(rotate);
			_coordinates.setNomalMoveY(speed + accelerationIndex);
			// The index is checked before it is incremented, so a run lasts 152 active frames:
			// indices 0 to 150 move and 151 ends.
			if(fallLeafIndex > 150)
			{
				isRunning_ = replay;	//계속 실행 여부
				fallLeafIndex = 0;
				_fallLeafActionDelayTime = 0;
				accelerationIndex = 0.f;
				
				init();
			}
			else
			{
				accelerationIndex += 0.05f; // 모든 값 초기화 이때까지 증가
				fallLeafIndex += 1; // 모든 값 초기화 이때까지 증가
			}
		}
		else if (_fallLeafActionDelayTime < delay * 1000)
		{
			_fallLeafActionDelayTime += HelloDharmaSchoolApplication.elapseTime;
		}
	}

	/// <summary>
	/// 쇠똥구리(SCARAB)
	/// </summary>

	private float _scarabActionDelayTime = 0;
	private int scarabIndex = 0;

	/**
	 * Rotation is fixed at 50 degrees. The sine only moves y, up to 100 px either side of startY,
	 * while x advances speed px per frame.
	 */
	public void scarabAction(float delay, int speed, int flySpeed, boolean replay, float range, Integer... resIds )
	{
		if (!isRunning_) return;
		
		if (delay * 1000 <= _scarabActionDelayTime)
		{
			float moveY = (float)((int)(100 * Math.sin(scarabIndex * range)) * -1);
			_rotateInfo.setRotate(true);
			_rotateInfo.setRotate(50);
			_rotateInfo.setPivotX(_coordinates.getCenterX());
			_rotateInfo.setPivotY(_coordinates.getCenterY());
			_coordinates.setNomalMoveX(speed);
			_coordinates.setMoveY(moveY);
			_resId = getWingsSpeed(scarabIndex, flySpeed, resIds[0], resIds[1]);
			if(scarabIndex > 130) // Rotate초기화
			{
				isRunning_ = replay;	//계속 실행 여부
				scarabIndex = 0;
				_scarabActionDelayTime = 0;
				this.accelerationIndex = 0.f;
				// The end frame always shows this drawable, whatever resIds holds.
				_resId = R.drawable.unit010202_scarab01;
				
				init();
			}
			else
			{
				accelerationIndex += 0.06f; // 모든 값 초기화 이때까지 증가
				scarabIndex += 1; // 모든 값 초기화 이때까지 증가
			}
		}
		else if (_scarabActionDelayTime < delay * 1000)
		{
			_scarabActionDelayTime += HelloDharmaSchoolApplication.elapseTime;
		}
	}

	/// <summary>
	/// 회전
	/// </summary>
	private float rotateIndex = 0;
	private float rotateRepeatCount = 0;
	private float _rotateActionDelayTime = 0;
	
	public void rotateAction(float delay, float afterDelay, float speed, boolean replay, float pivotX, float pivotY, int pivot, float radius, int repeatCount)
	{
		rotateAction(delay, afterDelay, speed, replay, pivotX, pivotY, pivot, radius, repeatCount, 0);
	}

	/**
	 * Swings from plusArea to plusArea + radius*100 degrees and back, e.g. radius 0.3 and plusArea
	 * 0 give 0 to 30. The sign of pivot picks the direction, so pivot 0 keeps the angle at 0 and
	 * the count never advances.
	 */
	public void rotateAction(float delay, float afterDelay, float speed, boolean replay, float pivotX, float pivotY, int pivot, float radius, int repeatCount, int plusArea)
	{
		if (!isRunning_) return;

		if (delay * 1000 <= _rotateActionDelayTime)
		{	
			float rotate = (float)(Math.sin(rotateIndex * speed) * radius * 100);
			rotate = (Math.abs(rotate) + plusArea) * pivot;
			_rotateInfo.setRotate(true);
			_rotateInfo.setRotate(rotate);
			_rotateInfo.setPivotX(pivotX);
			_rotateInfo.setPivotY(pivotY);
					
			rBeforeValue = rCurrentValue;
			rCurrentValue = rotate;
			
			// A repeat is counted when the swing turns from shrinking back to growing. mIsPlus
			// starts true, so the first growing frame already counts one, and the action ends on
			// count repeatCount + 1.
			if(pivot > 0)
			{
				if(rBeforeValue - rCurrentValue < 0){
					if(mIsPlus){
						this.mIsPlus = false;
						rotateRepeatCount++;
					}
				}else if(rBeforeValue - rCurrentValue > 0){
					mIsPlus = true;
				}
			}
			else
			{
				if(rBeforeValue - rCurrentValue > 0){
					if(mIsPlus){
						this.mIsPlus = false;
						rotateRepeatCount++;
					}
				}else if(rBeforeValue - rCurrentValue < 0){
					mIsPlus = true;
				}
			}
			
			if(rotateRepeatCount == repeatCount + 1) // 반복회수 완료
			{		
				isRunning_ = replay;	//계속 실행 여부
				rotateIndex = 0;
				rotateRepeatCount = 0;
				_rotateActionDelayTime = 0;
				// The angle is left at the plusArea offset, and init is not called.
				_rotateInfo.setRotate(plusArea * pivot);
			}
			else
			{
				rotateIndex += 1; // 모든 값 초기화 이때까지 증가
			}
				
		}
		else if (_rotateActionDelayTime < delay * 1000)
		{
			_rotateActionDelayTime += HelloDharmaSchoolApplication.elapseTime;
		}
	}

	/// <summary>
	/// 달팽이 움직임(가속⇔등속 구간 나누기)
	/// </summary>
	private float snailSpeed = 0;
	private float snailSpeedC = 1;
	/**
	 * Uses speed until the rounded angle first equals radius*100. It then switches to speed2 and
	 * jumps rotateIndex to 160. Shares rotateIndex, rotateRepeatCount and the delay counter with
	 * rotateAction.
	 */
	public void snailAction(float delay, float afterDelay, float speed, float speed2, boolean replay, float pivotX, float pivotY, int pivot, float radius, int repeatCount)
	{
		if (!isRunning_) return;
		
		if (delay * 1000 <= _rotateActionDelayTime)
		{
			
			float rotate = (float)(Math.sin(rotateIndex * (snailSpeedC * speed + snailSpeed)) * radius * 100);
			rotate = Math.abs(rotate) * pivot;
			// The peak test compares values rounded to one decimal, e.g. radius 0.2 must produce
			// exactly 20.0.
			float roundValue = Math.abs(Float.parseFloat(String.format("%.1f", rotate)));
			if(100 * radius == roundValue)
			{
				snailSpeedC = 0;
				snailSpeed = speed2;
				rotateIndex = 160;
			}
			
			_rotateInfo.setRotate(true);
			_rotateInfo.setRotate(rotate);
			_rotateInfo.setPivotX(pivotX);
			_rotateInfo.setPivotY(pivotY);
			
			// A cycle ends when the angle returns within 0.2 degrees of zero after at least 10
			// frames, and the whole action ends after repeatCount cycles.
			if(rotateIndex > 10 && (-0.2f < _rotateInfo.getRotate() && _rotateInfo.getRotate() < 0.2f))
			{
				if(rotateRepeatCount >= repeatCount - 1 ) // 반복회수 완료
				{			
					isRunning_ = replay;	//계속 실행 여부
					rotateIndex = 0;
					rotateRepeatCount = 0;
					_rotateActionDelayTime = 0;
					_rotateInfo.setRotate(0);
					snailSpeedC = 1;
					snailSpeed = 0;
					
					init();
				}
				else
				{
					rotateRepeatCount += 1; // 모든 값 초기화 이때까지 증가
					rotateIndex = 0; // 시작값 초기화
				}
			}
			else
			{
				rotateIndex += 1; // 모든 값 초기화 이때까지 증가
			}
		}
		else if (_rotateActionDelayTime < delay * 1000)
		{
			_rotateActionDelayTime += HelloDharmaSchoolApplication.elapseTime;
		}
	}

	/// <summary>
	/// 잉어 움직임
	/// </summary>
	private float fishIndex = 0;
	private float _fishActionDelayTime = 0;

	/**
	 * Moves 15 px right per frame while wobbling up to 6 degrees around the centre. It ends only
	 * after 100 frames and once x passes 2000.
	 */
	public void fishAction(float delay, float speed, boolean replay)
	{
		if (!isRunning_) return;
		
		if (delay * 1000 <= _fishActionDelayTime)
		{
			float rotate = (float)(int)(Math.sin(fishIndex * speed) / 15 * 100);
			_coordinates.setNomalMoveX(15.f);
			_rotateInfo.setRotate(true);
			_rotateInfo.setRotate(rotate);
			_rotateInfo.setPivotX(_coordinates.getCenterX());
			_rotateInfo.setPivotY(_coordinates.getCenterY());
			if(fishIndex > 100 && _coordinates.getX() > 2000)
			{	
				init();
				
				isRunning_ = replay;	//계속 실행 여부
				fishIndex = 0;
				_fishActionDelayTime = 0;
				_rotateInfo.setRotate(0.f);
			}
			else
			{
				fishIndex += 1; // 모든 값 초기화 이때까지 증가
			}
		}
		else if (_fishActionDelayTime < delay * 1000)
		{
			_fishActionDelayTime += HelloDharmaSchoolApplication.elapseTime;
		}
	}

	/// <summary>
	/// 바퀴 회전
	/// </summary>
	public void wheelAction(float delay, float speed, float x, float y, boolean replay)
	{
		if (!isRunning_) return;
		
		// Shares fishIndex and _fishActionDelayTime with fishAction. The angle grows by speed each
		// frame, so speed must be positive for the 360-degree end to be reached.
		if (delay * 1000 <= _fishActionDelayTime)
		{
			_rotateInfo.setRotate(true);
			_rotateInfo.setRotate(fishIndex);
			_rotateInfo.setPivotX(x);
			_rotateInfo.setPivotY(y);
			if(fishIndex > 360) // 한바퀴 회전 완료
			{	
				isRunning_ = replay;	//계속 실행 여부
				fishIndex = 0;
				_fishActionDelayTime = 0;
			}
			else
			{
				fishIndex += speed; // 모든 값 초기화 이때까지 증가
			}
		}
		else if (_fishActionDelayTime < delay * 1000)
		{
			_fishActionDelayTime += HelloDharmaSchoolApplication.elapseTime;
		}
	}

	/// <summary>
	/// 나비 속도 및 날개짓
	/// </summary>
	public int getWingsSpeed(float num, int speed, Integer... resIds){
		// Returns the first id for the first half of each speed-frame period, e.g. speed 4 gives
		// frames 0-1 first and 2-3 second. Speed 1 always gives the second id.
		return (num % speed < speed/2) ? resIds[0] : resIds[1];
	}
	
	private float butterFlyIndex = 0;
	private float _butterFlyActionDelayTime = 0;

	/**
	 * Moves x px per frame with a sine bob of up to y px, rising steadily as accelerationIndex
	 * grows 0.5 per frame. It ends only after 130 frames and once x is below -200.
	 */
	public void butterFlyAction(float delay, float y, boolean replay, float x, float gravity, Integer... resIds)
	{
		if (!isRunning_) return;
		
		if (delay * 1000 <= _butterFlyActionDelayTime)
		{	
			float moveY = (float)((int)(y * Math.sin(butterFlyIndex * gravity)) * -1);
			_coordinates.setNomalMoveX(x);
			_coordinates.setMoveY(moveY - accelerationIndex - 15);
			_resId = getWingsSpeed(butterFlyIndex, 10, resIds[0], resIds[1]);
			if(butterFlyIndex > 130 && _coordinates.getX() < -200)
			{
				isRunning_ = replay;	//계속 실행 여부
				butterFlyIndex = 0;
				_butterFlyActionDelayTime = 0;
				this.accelerationIndex = 0.f;
				
				init();
			}
			else
			{
				
				accelerationIndex += 0.5f; // 모든 값 초기화 이때까지 증가
				butterFlyIndex += 1; // 모든 값 초기화 이때까지 증가
			}
		}
		else if (_butterFlyActionDelayTime < delay * 1000)
		{
			_butterFlyActionDelayTime += HelloDharmaSchoolApplication.elapseTime;
		}
	}

	/// <summary>
	/// 두 이미지를 번갈아 보여주는 공용 애니메이션
	/// </summary>
	public void publicAnimation(float delay, float time, boolean replay, int speed, Integer... resIds)
	{
		// With afterDelay 0 the counter is reset to delay*1000, so the next cycle starts with no
		// pause.
		publicAnimation(delay, 0, time, replay, speed, resIds);
	}

	public void publicAnimation(float delay, float afterDelay, float time, boolean replay, int speed, Integer... resIds)
	{
		if (!isRunning_) return;
		
		if (delay * 1000 <= actionDelayTime)
		{
			if (actionIndex < time)
			{
				_resId = getWingsSpeed(actionIndex, speed, resIds[0], resIds[1]);
				actionIndex += 1;
			}
			else
			{
				// The next cycle waits afterDelay seconds in total.
				actionDelayTime = -(afterDelay - delay) * 1000;
				actionIndex = 0;
				isRunning_ = replay;	//계속 실행 여부
				_resId = resIds[0];
			}
		}
		else if (actionDelayTime < delay * 1000)
		{
			actionDelayTime += HelloDharmaSchoolApplication.elapseTime;
		}
	}

	/// <summary>
	/// 새 비행 움직임(화면 위로 벗어나면 딜레이 후 초기화)
	/// </summary>
	public void birdFlyAction(float delay, boolean replay, float speed, float range)
	{
		if (!isRunning_) return;
		
		// No initial delay applies. tan grows without limit as butterFlyIndex*range nears a right
		// angle, so the climb speeds up sharply.
		float moveY = (float)((int)(Math.tan(butterFlyIndex * range) * 100) * -1);
		_coordinates.setNomalMoveX(speed);
		_coordinates.setMoveY(moveY - accelerationIndex - 15);
		_resId = getWingsSpeed(butterFlyIndex, 4, R.drawable.unit010301_bird01, R.drawable.unit010301_bird02);
		
		// The delay is only spent after the bird passes y -1000, before it returns to its start.
		if (_coordinates.getY() < -1000)
		{
			if (delay * 1000 <= _butterFlyActionDelayTime)
			{
				isRunning_ = replay;	//계속 실행 여부
				butterFlyIndex = 0;
				_butterFlyActionDelayTime = 0;
				accelerationIndex = 0.f;
				_wingsActionIndex = 0;
				
				init();
				_resId = R.drawable.unit010301_bird01;
			}
			else if (_butterFlyActionDelayTime < delay * 1000)
			{
				_butterFlyActionDelayTime += HelloDharmaSchoolApplication.elapseTime;
			}
		}
		else
		{
			_resId = getWingsSpeed(_wingsActionIndex++, 4, R.drawable.unit010301_bird01, R.drawable.unit010301_bird02);
			accelerationIndex += 0.5f;
			butterFlyIndex += 1;
		}
	}

	/// <summary>
	/// 잠자리 날개짓
	/// </summary>
	public void dragonFlyAnimation(float delay, int wingSpeed, boolean replay, Integer... resIds)
	{
		if (!isRunning_) return;
		
		if (delay * 1000 <= _animationActionDelayTime)
		{
			// Loops forever. replay is ignored, and every 1000 frames the index resets and the
			// full delay is waited again. Only the first two ids are shown.
			if (_animationActionIndex < 1000)
			{
				_resId = getWingsSpeed(_animationActionIndex, wingSpeed, resIds);
				_animationActionIndex++;
			}
			else
			{
				_animationActionIndex = 0;
				_animationActionDelayTime = 0;
			}
		}
		else if (_animationActionDelayTime < delay * 1000)
		{
			_animationActionDelayTime += HelloDharmaSchoolApplication.elapseTime;
		}
	}

	/// <summary>
	/// 잠자리 이동 
	/// </summary>
	
	boolean isTurn = false;
	/**
	 * Both start at 0. The first active frame copies the arguments in, and a zero range leaves
	 * that axis still.
	 */
	int _rangeX, _rangeY = 0;
	
	/**
	 * Flies 5 px per frame from start to start+range and back, then flips the range sign for the
	 * other side. e.g. startX 100, rangeX 50 goes 100→150→100→50→100. Each turn waits the full
	 * delay, and isTurn is shared by both axes.
	 */
	public void dragonFlyMoveBy(float delay, int rangeX, int rangeY)
	{
		if (!isRunning_) return;
		
		if (delay * 1000 <= _moveToActionDelayTime)
		{
			if(_rangeX < 0)
			{	
				if (isTurn)
				{
					if (_coordinates.getX() < _coordinates.getStartX())
					{
						_coordinates.setNomalMoveX(5.f);
					}
					else
					{
						isTurn = false;
						_rangeX *= -1;
						_moveToActionDelayTime = 0;
					}
				}
				else
				{
					if (_coordinates.getX() > _coordinates.getStartX() + _rangeX)
					{
						_coordinates.setNomalMoveX(-5.f);
					}
					else
					{
						isTurn = true;
						_moveToActionDelayTime = 0;
					}
				}
			}
			else if(_rangeX > 0)
			{
				if (isTurn)
				{
					if (_coordinates.getX() > _coordinates.getStartX())
					{
						_coordinates.setNomalMoveX(-5.f);
					}
					else
					{
						isTurn = false;
						_rangeX *= -1;
						_moveToActionDelayTime = 0;
					}
				}
				else
				{
					if (_coordinates.getX() < _coordinates.getStartX() + _rangeX)
					{
						_coordinates.setNomalMoveX(5.f);
					}
					else
					{
						isTurn = true;
						_moveToActionDelayTime = 0;
					}
				}
			}
			else 
			{
				_rangeX = rangeX; // 시작값 초기화
			}
			
			if(_rangeY < 0)
			{	
				if (isTurn)
				{
					if (_coordinates.getY() < _coordinates.getStartY())
					{
						_coordinates.setNomalMoveY(5.f);
					}
					else
					{
						isTurn = false;
						_rangeY *= -1;
						_moveToActionDelayTime = 0; 
					}
				}
				else
				{
					if (_coordinates.getY() > _coordinates.getStartY() + _rangeY)
					{
						_coordinates.setNomalMoveY(-5.f);
					}
					else
					{
						isTurn = true;
						_moveToActionDelayTime = 0;
					}
				}
			}
			else if(_rangeY > 0)
			{
				if (isTurn)
				{
					if (_coordinates.getY() > _coordinates.getStartY())
					{
						_coordinates.setNomalMoveY(-5.f);
					}
					else
					{
						isTurn = false;
						_rangeY *= -1;
						_moveToActionDelayTime = 0;
					}
				}
				else
				{
					if (_coordinates.getY() < _coordinates.getStartY() + _rangeY)
					{
						_coordinates.setNomalMoveY(5.f);
					}
					else
					{
						isTurn = true;
						_moveToActionDelayTime = 0;
					}
				}
			}
			else
			{
				_rangeY = rangeY;
			}
		}
		else if (_moveToActionDelayTime < delay * 1000)
		{
			_moveToActionDelayTime += HelloDharmaSchoolApplication.elapseTime;
		}
	}

	/// <summary>
	/// 여성 왼쪽에서 오른쪽 이동 리턴 애니메이션
	/// </summary>
	
	private float _fadeOutInActionDelayTime = 0;
	
	/**
	 * Shares _fadeOutInActionDelayTime with fadeOutInAction. On reaching rangeX it returns to the
	 * start and always stops, since no replay flag is taken.
	 */
	public void womenMoveBy(float delay, float x, int rangeX, Integer... resIds)
	{
		if (!isRunning_) return;
		
		if (delay * 1000 <= _fadeOutInActionDelayTime)
		{
			if (_coordinates.getX() < rangeX)
			{
				_coordinates.setNomalMoveX(x);
				_resId = resIds[_wingsActionIndex % 2];
				
				// 몸이 이동을 하면서 좌우로 작게 움직이는 느낌을 표현하기 위해
				if (_wingsActionIndex > 0 && _wingsActionIndex <= 3){
					_resId = resIds[0];
				}
				else if (_wingsActionIndex  > 3 && _wingsActionIndex <= 6){
					_resId = resIds[1];
				}
				else if (_wingsActionIndex > 6){
					_wingsActionIndex = 0;
				}
			}
			else
			{
				_fadeOutInActionDelayTime = 0;
				_wingsActionIndex = 0;
				
				init();
				
				isRunning_ = false;
			}
			_wingsActionIndex++;
		}
		else if (_fadeOutInActionDelayTime < delay * 1000)
		{
			_fadeOutInActionDelayTime += HelloDharmaSchoolApplication.elapseTime;
		}
	}

	/// <summary>
	/// Chain Action Human
	/// </summary>
	private int signIndex = 0;
	
	// 몸통과 양쪽 다리를 함께 이동
	public void moonWalk(float delay, float afterDelay, float x, float y, int rangeX, boolean replay, GraphicObject leftLegGO, GraphicObject rightLegGO)
	{
		if (!isRunning_) return;
		
		if (delay * 1000 <= _moveByActionDelayTime)
		{
			// The sign of x picks the direction; x of 0 counts as moving toward smaller x.
			if(x>0)
				chkRange = (_coordinates.getX() < rangeX);// 정방향
			else
				chkRange = (_coordinates.getX() > rangeX);// 역방향
			
			if (chkRange)
			{
		        // 왼쪽 다리와 오른쪽 다리는 서로 대칭 형태의 로테이션 값을 얻게 됨
				double sinIndex = Math.sin(signIndex * 0.1f) / 6f;
				// sin/6 scaled by 100 and truncated gives -16 to 16 degrees. The left leg adds 20
				// (4 to 36) and the right leg mirrors it.
				int sinValue = (int)(sinIndex * 100);

				// 몸통
				_coordinates.setNomalMoveX(x);
				_coordinates.setNomalMoveY(y);

				// 왼쪽다리
				leftLegGO.getCoordinates().setNomalMoveX(x);
				leftLegGO.getCoordinates().setNomalMoveY(y);
				leftLegGO.getRotateInfo().setRotate(true);
				leftLegGO.getRotateInfo().setRotate(sinValue + 20f);
				// Leg pivots sit 25 px right and 20 px below each leg's top-left corner.
				leftLegGO.getRotateInfo().setPivotX(leftLegGO.getCoordinates().getX() + 25f);
				leftLegGO.getRotateInfo().setPivotY(leftLegGO.getCoordinates().getY() + 20f);
				
				// 오른쪽다리
				rightLegGO.getCoordinates().setNomalMoveX(x);
				rightLegGO.getCoordinates().setNomalMoveY(y);
				rightLegGO.getRotateInfo().setRotate(true);
				rightLegGO.getRotateInfo().setRotate(-sinValue);
				rightLegGO.getRotateInfo().setPivotX(rightLegGO.getCoordinates().getX() + 25f);
				rightLegGO.getRotateInfo().setPivotY(rightLegGO.getCoordinates().getY() + 20f);
				
				signIndex++;		
			}
			else
			{
				// 좌표값 및 초기화 - 초기 값으로 변경
				_moveByActionDelayTime = -(afterDelay - delay) * 1000;
				
				init();
				leftLegGO.init();
				rightLegGO.init();
				
				// 반복재생을 위해 초기값 정의
				this.signIndex = 0;
				
				isRunning_ = replay;
			}
		}
		else if (_moveByActionDelayTime < delay * 1000)
		{
			_moveByActionDelayTime += HelloDharmaSchoolApplication.elapseTime;
		}
	}

	/// <summary>
	/// Chain Action Human
	/// </summary>
	boolean chkRange = false;
	
	// 몸통과 양쪽 다리를 함께 이동, step : 다리 움직임 속도, stepX : 다리 회전 보정값
	public void girlWalk(float delay, float afterDelay, float step, int stepX, float x, float y, int rangeX, boolean replay, GraphicObject leftLegGO
						, GraphicObject rightLegGO, GraphicObject tGirlGO)
	{
		if (!isRunning_) return;
		
		if (delay * 1000 <= _moveByActionDelayTime)
		{
			if(x>0)
				chkRange = (_coordinates.getX() < rangeX);// 정방향
			else
				chkRange = (_coordinates.getX() > rangeX);// 역방향
			
			
		// 몸통의 최대 범위 이내면
			if (chkRange)
			{
				// 왼쪽 다리와 오른쪽 다리는 서로 대칭 형태의 로테이션 값을 얻게 됨
				// 왼쪽 다리는 마이너스 값, 오른쪽 다리는 플러스 값
				double sinIndex = Math.sin(signIndex * step) / 6f;
				// The left leg gets the negative angle and the right the positive, both offset by
				// stepX and pivoting at the leg's centre.
				int sinValue = (int)(sinIndex * 100) + stepX;

				// 몸통
				_coordinates.setNomalMoveX(x);
				_coordinates.setNomalMoveY(y);

				// 왼쪽다리
				leftLegGO.getCoordinates().setNomalMoveX(x);
				leftLegGO.getCoordinates().setNomalMoveY(y);
				leftLegGO.getRotateInfo().setRotate(true);
				leftLegGO.getRotateInfo().setRotate(-sinValue);
				leftLegGO.getRotateInfo().setPivotX(leftLegGO.getCoordinates().getX() + leftLegGO.getObjectInfo().getWidth() / 2.0f);
				leftLegGO.getRotateInfo().setPivotY(leftLegGO.getCoordinates().getY() + leftLegGO.getObjectInfo().getHeight() / 2.0f);
				
				// 오른쪽다리
				rightLegGO.getCoordinates().setNomalMoveX(x);
				rightLegGO.getCoordinates().setNomalMoveY(y);
				rightLegGO.getRotateInfo().setRotate(true);
				rightLegGO.getRotateInfo().setRotate(sinValue);
				rightLegGO.getRotateInfo().setPivotX(rightLegGO.getCoordinates().getX() + rightLegGO.getObjectInfo().getWidth() / 2.0f);
				rightLegGO.getRotateInfo().setPivotY(rightLegGO.getCoordinates().getY() + rightLegGO.getObjectInfo().getHeight() / 2.0f);
				
				
				signIndex++;
			}
			else
			{
				// 좌표값 및 초기화 - 초기 값으로 변경
				_moveByActionDelayTime = -(afterDelay - delay) * 1000;
				
				init();
				leftLegGO.init();
				rightLegGO.init();
				
				// 반복재생을 위해 초기값 정의
				this.signIndex = 0;
				
				// isRunning_ is cleared before tGirlGO is set, so if tGirlGO is this object,
				// replay decides whether it keeps running.
				isRunning_ = false;
				tGirlGO.setRunning(replay);//외부에서 인자로 넘긴 값으로 실행 여부 설정
				leftLegGO.setRunning(replay);
				rightLegGO.setRunning(replay);
				
			}
		} else if (_moveByActionDelayTime < delay * 1000)
		 {
			 _moveByActionDelayTime += HelloDharmaSchoolApplication.elapseTime;
		 }
	}

	/**
	 * 여성이 걷는 액션
	 * @param delay 실행시 딜레이
	 * @param afterDelay 실행 후 딜레이
	 * @param x 한프레임 이동거리
	 * @param y 한프레임 이동거리
	 * @param rangeX 이동 범위 X좌표
	 * @param replay 반복 여부
	 * @param leftLegGO 왼쪽다리 graphicObject
	 * @param rightLegGO 오른쪽다리 graphicObject
	 * @param targetGO 타겟 graphicObject
	 */
	public void womenWalk(float delay, float afterDelay, float x, float y, int rangeX,  boolean replay, GraphicObject leftLegGO, GraphicObject rightLegGO,
			GraphicObject targetGO) {
		// Hands control to targetGO once rangeX is reached, and turns off touch on this object.
		// Position is not reset and replay is unused.
		if (!isRunning_) return;

		if (delay * 1000 <= _moveByActionDelayTime)
		{
			if(x>0)
				chkRange = (_coordinates.getX() < rangeX);// 정방향
			else
				chkRange = (_coordinates.getX() > rangeX);// 역방향

			if (chkRange)
			{
				signIndex++;
				_coordinates.setNomalMoveX(x/5 -0.06f);
				_coordinates.setNomalMoveY(y);
				
				// Legs take turns in an 11-frame cycle: frames 1-5 move the left leg, 6-10 the
				// right, and frame 11 resets.
				if (signIndex > 0 && signIndex <= 5) // 왼쪽다리
				{
					leftLegGO.getCoordinates().setNomalMoveX(x/2);
					leftLegGO.getCoordinates().setNomalMoveY(y);
				}
				else if (signIndex > 5 && signIndex <= 10) // 오른쪽다리
				{
					rightLegGO.getCoordinates().setNomalMoveX(x/2);
					rightLegGO.getCoordinates().setNomalMoveY(y);
				}
				else if(signIndex > 10){
					signIndex = 0;
				}
			}
			else
			{
				// 좌표값 초기화
				_moveByActionDelayTime = -(afterDelay - delay) * 1000;

				isRunning_ = false;
				targetGO.setRunning(true);

				this.setUseTouch(false);
			}

		} else if (_moveByActionDelayTime < delay * 1000)
		{
			_moveByActionDelayTime += HelloDharmaSchoolApplication.elapseTime;
		}
	}

	/**
	 * 글자 이동
	 * @param delay 실행시 딜레이
	 * @param y 한프레임 Y축 이동거리
	 * @param accl 가속 값
	 * @param rangeY 도착 Y좌표
	 */
	public void textMoveBy(float delay, float y, float accl, int rangeY)
	{
		if (!isRunning_) return;
		
		if (delay * 1000 <= _moveByActionDelayTime)
		{
			// y is a per-frame step, so it must be negative to reach a smaller rangeY. On arrival
			// the position snaps to rangeY and the action stops.
			if (_coordinates.getY() > rangeY)
			{
				_coordinates.setNomalMoveY(y);
			}
			else
			{
				_moveByActionDelayTime = 0;
				_coordinates.setY(rangeY);
				isRunning_ = false;
			}
			
			//y축의 좌표 위치값이 범위값과 같거나 작아지면(rangeY 화면 상단부분 위치)
			//x축 좌표랑은 상관 없는 이유는 글자 양쪽이 물결(곡선)처럼 내려오기 때문에두 x축값이 글자 위치와 상관 없으므로
			accelerationIndex += accl;
		}
		else if (_moveByActionDelayTime < delay * 1000)
		{
			_moveByActionDelayTime += HelloDharmaSchoolApplication.elapseTime;
		}
	}

	/**
	 * 일정 범위 안에서 이동 후 딜레이를 두고 반복
	 * @param delay 실행시 딜레이
	 * @param afterDelay 실행 후 딜레이
	 * @param direction 이동 방향(left:왼쪽으로, 그 외:오른쪽으로)
	 * @param x 한프레임 X축 이동거리
	 * @param y 한프레임 Y축 이동거리
	 * @param rangeX 이동 범위 X좌표
	 * @param rangeY 이동 범위 Y좌표
	 * @param replay 반복 여부
	 */
	public void monkMoveBy(float delay, float afterDelay, String direction, float x, float y, int rangeX, int rangeY, boolean replay)
	{
		if (!isRunning_) return;
		
		// Same as moveBy, but each replay waits afterDelay seconds instead of the full delay.
		if (delay * 1000 <= _moveByActionDelayTime)
		{
			_objectInfo.setAlpha(255);
			if (direction.equals("left"))
			{
				if (_coordinates.getX() > rangeX ||
					_coordinates.getY() > rangeY)
				{
					_coordinates.setNomalMoveX(x);
					_coordinates.setNomalMoveY(y);
				}
				else
				{
					_moveByActionDelayTime = -(afterDelay - delay) * 1000;
					init();
					
					isRunning_ = replay;
				}
			}
			else
			{
				if (_coordinates.getX() < rangeX ||
					_coordinates.getY() < rangeY)
				{
					_coordinates.setNomalMoveX(x);
					_coordinates.setNomalMoveY(y);
				}
				else
				{
					_moveByActionDelayTime = -(afterDelay - delay) * 1000;
					_objectInfo.setAlpha(0);
					
					init();
					
					isRunning_ = replay;
				}
			}
		}
		else if (_moveByActionDelayTime < delay * 1000)
		{
			_moveByActionDelayTime += HelloDharmaSchoolApplication.elapseTime;
		}
	}
	
	/**
	 * 강 물의 움직임
	 * @param speed 속도
	 * @param imageX 이미지 x
	 */
	public void riverAction(float speed, int imageX)
	{
		if (!isRunning_) return;
		// Scrolls while x stays above imageX and then jumps back to 800, so speed should be
		// negative.
		if (_coordinates.getX() > imageX){
			_coordinates.setNomalMoveX(speed);
		}
		else{
			_coordinates.setX(800);
		}
	}

	/**
	 * 배경의 움직임
	 * @param speed 속도
	 * @param imageX 이미지 X
	 */
	public void bgAction(float speed, int imageX)
	{
		if (!isRunning_) return;
		//x축으로 범위를 벗어나면 처음 부터 다시 시작
		if (_coordinates.getX() <= imageX){
			_coordinates.setNomalMoveX(speed);
		}
		else{
			// Wraps to -800 once x passes imageX, so speed should be positive.
			_coordinates.setX(-800);
		}
	}
	
	
	/**
	 * Shared by wingsAnimation, publicAnimation, moveByReverse and clickAction.
	 */
	private float actionIndex = 0;
	private float actionDelayTime = 0;
	private float actionRepeatCount = 0;

	/**
	 * 시작 위치 기준 상하 반복 이동
	 * @param delay 시작 딜레이
	 * @param speed 스피드
	 * @param radius 파동의 범위
	 * @param count 반복 카운트
	 * @param replay 반복 재생 여부
	 */
	public void moveByReverse(float delay, float speed, float radius, float count, boolean replay)
	{
		if (!isRunning_) return;
		
		if (delay * 1000 <= actionDelayTime)
		{
			// Offset from startY is |sin|*radius*100 truncated, never negative, e.g. radius 0.5
			// spans 0 to 50.
			float moveY = Math.abs((int)(Math.sin(actionIndex * speed) * radius * 100));
			_coordinates.setMoveY(moveY);
			
			rBeforeValue = rCurrentValue;
			rCurrentValue = moveY;

			if(rBeforeValue - rCurrentValue < 0){
				if(mIsPlus){
					this.mIsPlus = false;
					actionRepeatCount++;
				}
			}else if(rBeforeValue - rCurrentValue > 0){
				mIsPlus = true;
			}
			
			// Counted like rotateAction: the first growing frame already counts, so the action
			// ends on count + 1.
			if(actionRepeatCount == count + 1) // 반복회수 완료
			{		
				isRunning_ = replay;	//계속 실행 여부
				actionIndex = 0;
				actionRepeatCount = 0;
				actionDelayTime = 0;

				init();
			}
			else
			{
				actionIndex += 1; // 모든 값 초기화 이때까지 증가
			}
		}
		else if (actionDelayTime < delay * 1000)
		{
			actionDelayTime += HelloDharmaSchoolApplication.elapseTime;
		}
	}

	/**
	 * 클릭 시 튀어오르는 동작 후 사라짐
	 * @param compereChar 비교문자
	 * @param delay 실행시 딜레이
	 * @param speed 스피드
	 * @param radius 점프하는 최대길이
	 * @param count 반복 카운트
	 */
	public void clickAction(String compereChar, float delay, float speed, float radius, float count)
	{
		if (!isRunning_) return;
		
		if (delay * 1000 <= actionDelayTime)
		{
			float jump = Math.abs((int)(Math.sin(actionIndex * speed) * radius * 100));
			// "->" moves both axes by the same amount, "-" moves x only, and anything else mirrors
			// x.
			if(compereChar.equals("->")){
				_coordinates.setMoveY(jump);
				_coordinates.setMoveX(jump);
			}else if(compereChar.equals("-")){
				_coordinates.setMoveY(0);
				_coordinates.setMoveX(jump);
			}else{
				_coordinates.setMoveY(jump);
				_coordinates.setMoveX(-jump);
			}
			
			rBeforeValue = rCurrentValue;
			rCurrentValue = jump;

			if(rBeforeValue - rCurrentValue < 0){
				if(mIsPlus){
					this.mIsPlus = false;
					actionRepeatCount++;
				}
			}else if(rBeforeValue - rCurrentValue > 0){
				mIsPlus = true;
			}
			
			if(actionRepeatCount >= count+1) // 반복회수 완료
			{		
				// After the bounces, alpha drops 20 per frame, then is set to 0 and the action
				// stops. From 255 this takes 13 frames.
				if (_objectInfo.getAlpha() - 20 > 0)
				{
					_objectInfo.setAlpha(_objectInfo.getAlpha()-20);
				}
				else 
				{
					isRunning_ = false;
					_objectInfo.setAlpha(0);
				}
			}
			else
		 	{
				actionIndex += 1; // 모든 값 초기화 이때까지 증가
			}
		}
		else if (actionDelayTime < delay * 1000)
		{
			actionDelayTime += HelloDharmaSchoolApplication.elapseTime;
		}
	}
	
	public void frameAnimation(float delay, float duration, float term, boolean replay, int baseResId, Integer... resIds)
	{
		if (!isRunning_) return;
		
		if (delay * 1000 <= _animationActionDelayTime)
		{
			if (HelloDharmaSchoolApplication.elapseTime < duration * 1000)
			{
				// Cycles through resIds in order and wraps. resIds must not be empty.
				if (_animationActionIndex >= resIds.length)
					_animationActionIndex = 0;
				_resId = resIds[_animationActionIndex];
				_animationActionIndex++;
			}
		}
		else if (_animationActionDelayTime < delay * 1000)
		{
			_animationActionDelayTime += HelloDharmaSchoolApplication.elapseTime;
		}
	}
	
	private float _fadeInOutActionDelayTime = 0;
	
	public void fadeInOutAction(float delay, float afterDelay, float time, boolean replay, int InvisibleValue, int VisibleValue)
	{
		if (!isRunning_) return;
		
		if (delay * 1000 <= _fadeInOutActionDelayTime)
		{
			int setMoveVal = 0;
			int plusMoveVal = 0;
			
			int currentAlpha = _objectInfo.getAlpha();
			// The step is twice the truncated per-frame share, e.g. 255-0 over time 1 at 20 ms is
			// 5.1, then 5, then 10 per frame. A share below 1 truncates to 0 and alpha never
			// changes.
			plusMoveVal = (int)((VisibleValue - InvisibleValue) / ((time*1000) / HelloDharmaSchoolApplication.elapseTime));
			setMoveVal = 2 * plusMoveVal;
			
			if (type_InOut.equals("PLUS"))
			{
				currentAlpha += setMoveVal;
			}
			else // Minus
			{
				currentAlpha -= setMoveVal;
			}
			
			// At the bottom, alpha clamps to InvisibleValue and the fade stops unless replay is
			// set, and the next rise waits the full delay.
			if (currentAlpha < InvisibleValue)
			{
				currentAlpha = InvisibleValue;
				isRunning_ = replay;	//계속 실행 여부
				_fadeInOutActionDelayTime = 0;
				type_InOut = "PLUS";
			}
			else if (currentAlpha > VisibleValue)
			{
				// Peaks are held at VisibleValue-10 for afterDelay seconds. A fresh object at
				// alpha 255 reaches this branch on its first frame.
				currentAlpha = VisibleValue -10;
				type_InOut = "MINUS";
				_fadeInOutActionDelayTime = -(afterDelay - delay) * 1000;
			}
			_objectInfo.setAlpha(currentAlpha);
		}
		else if (_fadeInOutActionDelayTime < delay * 1000)
		{
			_fadeInOutActionDelayTime += HelloDharmaSchoolApplication.elapseTime;
		}
	}
	
	
	private int repeatCount = 0;
	
	public void fadeInOutCountAction(float delay, float afterDelay, int count, float time, boolean replay, int InvisibleValue, int VisibleValue)
	{
		if (!isRunning_) return;
		
		if (delay * 1000 <= _fadeInOutActionDelayTime)
		{
			int setMoveVal = 0;
			int plusMoveVal = 0;
			
			int currentAlpha = _objectInfo.getAlpha();
			plusMoveVal = (int)((VisibleValue - InvisibleValue) / ((time*1000) / HelloDharmaSchoolApplication.elapseTime));
			setMoveVal = 2 * plusMoveVal;
			
			if (type_InOut.equals("PLUS"))
			{
				currentAlpha += setMoveVal;
			}
			else // Minus
			{
				currentAlpha -= setMoveVal;
			}
			
			if (currentAlpha < InvisibleValue)
			{
				currentAlpha = InvisibleValue;
				// Each peak increments repeatCount, and the fade stops at the bottom after count
				// peaks. replay is ignored, and count must be at least 1 to ever stop.
				if (repeatCount == count){
					isRunning_ = false;	//계속 실행 여부
					repeatCount = 0;
				}
				else
				{
					isRunning_ = true;
				}
				_fadeInOutActionDelayTime = 0;
				type_InOut = "PLUS";
			}
			else if (currentAlpha > VisibleValue)
			{
				currentAlpha = VisibleValue -10;
				type_InOut = "MINUS";
				_fadeInOutActionDelayTime = -(afterDelay - delay) * 1000;
				repeatCount++;
			}
			_objectInfo.setAlpha(currentAlpha);
		}
		else if (_fadeInOutActionDelayTime < delay * 1000)
		{
			_fadeInOutActionDelayTime += HelloDharmaSchoolApplication.elapseTime;
		}
	}
	
	/// <summary>
	/// 페이드 아웃 ⇔ 페이드 인
	/// </summary>
	public void fadeOutInAction(float delay, float afterDelay, float time, boolean replay, int VisibleValue, int InvisibleValue)
	{
		// Parameters come in the order VisibleValue, InvisibleValue. Unlike fadeInOutAction, it
		// holds afterDelay at the bottom and makes the replay decision at the top.
		if (!isRunning_) return;
		
		if (delay * 1000 <= _fadeOutInActionDelayTime)
		{
			int setMoveVal = 0;
			int plusMoveVal = 0;
			
			int currentAlpha = _objectInfo.getAlpha();
			plusMoveVal = (int)((VisibleValue - InvisibleValue) / ((time*1000) / HelloDharmaSchoolApplication.elapseTime));
			setMoveVal = 2 * plusMoveVal;
			
			if (type_OutIn.equals("PLUS"))
			{
				currentAlpha += setMoveVal;
			}
			else // Minus
			{
				currentAlpha -= setMoveVal;
			}
			
			if (currentAlpha < InvisibleValue)
			{
				currentAlpha = InvisibleValue;
				type_OutIn = "PLUS";
				_fadeOutInActionDelayTime = -(afterDelay - delay) * 1000;
			}
			else if (currentAlpha > VisibleValue)
			{
				currentAlpha = VisibleValue -10;
				type_OutIn = "MINUS";
				isRunning_ = replay;	//계속 실행 여부
				_fadeOutInActionDelayTime = 0;
			}
			_objectInfo.setAlpha(currentAlpha);
		}
		else if (_fadeOutInActionDelayTime < delay * 1000)
		{
			_fadeOutInActionDelayTime += HelloDharmaSchoolApplication.elapseTime;
		}
	}

	private float _shakeActionDelayTime = 0;
	private int shakeCount = 0;

	/**
	 * 진동
	 * @param delay 시작딜레이
	 * @param count 반복 카운트
	 * @param replay 반복 재생 여부
	 * @param shakeValue 진동 값
	 */
	public void shakeWithAction(float delay, int count, boolean replay, float shakeValue)
	{
		// Even frames offset both axes by shakeValue from start, and odd frames return to start.
		// The run ends after count+1 shake frames. The delay counter is never reset, so the delay
		// applies only once per object.
		if (!isRunningWith) return;
		
		if (delay * 1000 <= _shakeActionDelayTime)
		{
			if(shakeCount > count)
			{	
				init();
				
				isRunningWith = replay;	//계속 실행 여부
				shakeCount = 0;
			}
			else
			{
				if(shakeCount % 2 == 0)
				{
					_coordinates.setMoveX(shakeValue);
					_coordinates.setMoveY(shakeValue);
				}
				else
					init();
				
				shakeCount += 1;
			}
		}
		else if (_shakeActionDelayTime < delay * 1000)
		{
			_shakeActionDelayTime += HelloDharmaSchoolApplication.elapseTime;
		}
	}

	/// <summary>
	/// 초기 좌표로 설정
	/// </summary>
	public void init()
	{
		// Restores only position and rotation angle. Alpha, scale, the rotate flag and resId keep
		// their current values.
		_coordinates._x = _coordinates._startX;
		_coordinates._y = 	_coordinates._startY;
		_rotateInfo._rotate = 0;
	}
	
	/// <summary>
	/// 좌표 클래스
	/// </summary>
	public class Coordinates
	{
		/**
		 * Inner class, so it reads the owning object's size for centre and rect calculations.
		 */
		public Coordinates()
		{}
		
		/// <summary>
		/// 좌표계산에 필요한 초기 시작 X좌표
		/// </summary>
		private float _startX;
		/// <summary>
		/// 좌표계산에 필요한 초기 시작 Y좌표
		/// </summary>
		private float _startY;
		
		private float _x = 0;
		
		/// <summary>
		/// 현재 객체의 X 좌표
		/// </summary>
		public float getX() {
			return _x;
		}
		public void setX(float value) {
			_x = value;
		}

		private float _y = 0;

		/// <summary>
		/// 현재 객체의Y 좌표
		/// </summary>
		public float getY() {
			return _y;
		}
		public void setY(float value) {
			_y = value;
		}
		
		/// <summary>
		/// 현재 객체 중점의 X 좌표
		/// </summary>
		public float getCenterX()
		{
			return _x + _objectInfo.getWidth() / 2;
		}
		public void setCenterX(float value)
		{
			_x = value - (_objectInfo.getWidth() / 2);
		}
		
		/// <summary>
		/// 현재 객체 중점의 Y 좌표
		/// </summary>
		public float getCenterY()
		{
			return _y + _objectInfo.getHeight() / 2;
		}
		public void setCenterY(float value)
		{
			_y = value - (_objectInfo.getHeight() / 2);
		}

		/// <summary>
		/// 좌표 정보를 문자열로 반환합니다.
		/// </summary>
		@Override
		public String toString()
		{
			return "Coordinates: (" + _x + "/" + _y + ")";
		}
		
		private Rect _rect;
		
		/// <summary>
		/// 충돌체크용 사각 영역
		/// </summary>
		public Rect getRect()
		{
			// Values are truncated toward zero. The right edge truncates x and width separately,
			// while the bottom truncates their sum, e.g. 10.6 and 20.6 give right 30 but bottom
			// 31. A new Rect is built on each call.
			_rect = new Rect(convert(_x), convert(_y),
							 convert(_x) + convert(_objectInfo.getWidth()),
							 convert(_y + _objectInfo.getHeight()));
			
			return _rect;
		}
		
		// Float -> Int형 변환 함수
		public int convert(float value)
		{
			return (int)value;
		}
		
		public void setMoveX(float value)
		{
			// Sets an absolute offset from the start position. setNomalMoveX below instead adds a
			// step to the current position.
			_x = _startX + value;
		}
		public void setMoveY(float value)
		{
			_y = _startY + value;
		}
		public void setStartX(float startX)
		{
			_startX = startX;
		}
		public void setStartY(float startY)
		{
			_startY = startY;
		}
		public float getStartX()
		{
			return _startX;
		}
		public float getStartY()
		{
			return _startY;
		}
		
		// 초기 좌표와 상관없이 일정 범위에 의한 선형적 움직임 
		public void setNomalMoveX(float value)
		{
			_x += value;
		}
		public void setNomalMoveY(float value)
		{
			_y += value;
		}
	}
	
	/// <summary>
	/// 객체 정보 클래스
	/// </summary>
	public class ObjectInfo
	{
		private float width;
		
		/// <summary>
		/// 현재 객체의 넓이
		/// </summary>
		public float getWidth() {
			return width;
		}
		public void setWidth(float value) {
	        width = value;
	    }
		
		private float height;

	    /// <summary>
	    /// 현재 객체의 높이
	    /// </summary>
		public float getHeight() {
			return height;
		}
		public void setHeight(float value) {
	        height = value;
	    }
		
		/// <summary>
		/// 알파값(Opacity)
		/// </summary>
		private int alpha = 255;
		
		/// <summary>
		/// 현재 객체의 알파값 반환
		/// </summary>
		public int getAlpha() {
			return alpha;
		}
		/// <summary>
		/// 현재 객체의 알파값 설정
		/// </summary>
		public void setAlpha(int value)
		{
			alpha = value;
		}
	}
	
	/// <summary>
	/// 회전 정보 클래스
	/// </summary>
	public class RotateInfo
	{
		/// <summary>
		/// 회전 여부
		/// </summary>
		private boolean isRotate = false;
		public boolean isRotate() {
			return isRotate;
		}
		public void setRotate(boolean value) {
			isRotate = value;
		}
		
		/**
		 * Starts at 1 rather than 0 until init or setRotate runs.
		 */
		private float _rotate = 1;
		
		/// <summary>
		/// 현재 객체가 가지고 있는 회전 각도
		/// </summary>
		public float getRotate()
		{
			return _rotate;
		}
		public void setRotate(float value)
		{
			_rotate = value;
		}
		
		/// <summary>
		/// 회전 중심 X좌표
		/// </summary>
		private float _pivotX = _coordinates._startX;
		public float getPivotX() {
			return _pivotX;
		}
		public void setPivotX(float value) {
			_pivotX = value;
		}
		
		/// <summary>
		/// 회전 중심 Y좌표
		/// </summary>
		private float _pivotY = _coordinates._startY;
		public float getPivotY() {
			return _pivotY;
		}
		public void setPivotY(float value) {
			_pivotY = value;
		}
	}
	
	/// <summary>
	/// 크기 정보 클래스
	/// </summary>
	public class ScaleInfo
	{
		/// <summary>
		/// 크기 여부
		/// </summary>
		private boolean isScale = false;
		
		public boolean isScale() {
			return isScale;
		}
		public void setScale(boolean value) {
			isScale = value;
		}
		
		/// <summary>
		/// X축 크기
		/// </summary>
		private float _scaleX = 1;
		public float getScaleX() {
			return _scaleX;
		}
		public void setScaleX(float value) {
			_scaleX = value;
		}
		
		/// <summary>
		/// Y축 크기
		/// </summary>
		private float _scaleY = 1;
		public float getScaleY() {
			return _scaleY;
		}
		public void setScaleY(float value) {
			_scaleY = value;
		}
		
		/// <summary>
		/// 크기 기준점 X좌표
		/// </summary>
		private float _pivotX = _coordinates._startX;
		public float getPivotX() {
			return _pivotX;
		}
		public void setPivotX(float value) {
			_pivotX = value;
		}
		
		/// <summary>
		/// 크기 기준점 Y좌표
		/// </summary>
		private float _pivotY = _coordinates._startY;
		public float getPivotY() {
			return _pivotY;
		}
		public void setPivotY(float value) {
			_pivotY = value;
		}
	}

	
	/**
	 * Arms the repeat counter shared by rotateAction, moveByReverse and clickAction. It is set
	 * when values shrink and consumed on the next growth.
	 */
	boolean mIsPlus = true;//반복 회수를 셀지 판단하는 부울 값
	
	/**
	 * Previous and current values from the last frame, shared by the same three actions.
	 */
	float rBeforeValue = 0;
	float rCurrentValue = 0;
	
	boolean rIsPlus = true;

}
