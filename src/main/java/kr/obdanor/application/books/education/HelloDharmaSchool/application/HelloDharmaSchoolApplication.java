package kr.obdanor.application.books.education.HelloDharmaSchool.application;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import kr.obdanor.application.books.education.HelloDharmaSchool.receiver.ServiceReceiver;

/**
 * HelloDharmaSchool
 * kr.obdanor.application.books.education.HelloDharmaSchool.application.HelloDharmaSchoolApplication.java
 *
 * Application 메인 
 * 
 * 관리항목 :
 * - 페이지 관련 : 총 페이지 수, 현재 페이지. 페이지 OnPause, OnResume를 위한 액션 명
 * - 환경설정 값 저장 : 환경설정 값 저장을 위한 SharedPreferences 관리 메소드
 */
public class HelloDharmaSchoolApplication extends Application {
	
	/**
	 * Shared with PaperThread, which keeps them as frame timing. A beforeTime of 0 means no frame
	 * has run yet.
	 */
	public static boolean wasScreenOn = true;
	public static long beforeTime = 0;
	public static long elapseTime = 0;
	
	/** 한 페이지을 Intent 신호를 구분하기 위한 값 */
	public static String actionPrefix = "kr.obdanor.application.books.education.HelloDharmaSchool.action.";
	
	public static int pageIndex = 0;
	public static int currentIndex = 0;
	/** 총 페이지 갯수 */
	public static int pagesCount = 0;

	private SharedPreferences configurationSharedPreferences;

	private SharedPreferences.Editor editor;
	public final String CONFIG_PREFS = "configurationSharedPreferences";
	
	/**
	 * Declaration order is page order. getPageActionFullName(int) indexes values() and pagesCount
	 * is values().length, so reordering or inserting constants renumbers pages.
	 */
	public enum PageActionsEnum {
		unit010101("unit010101"),
		unit010102("unit010102"), 
		unit010201("unit010201"), 
		unit010202("unit010202"), 
		unit010301("unit010301"), 
		unit010302("unit010302"), 
		unit010303("unit010303"), 
		unit010401("unit010401"), 
		unit010402("unit010402"), 
		unit010403("unit010403"), 
		unit010404("unit010404"), 
		unit020501("unit020501"), 
		unit020502("unit020502"),
		unit020601("unit020601"), 
		unit020602("unit020602"), 
		unit020701("unit020701"),
		unit020801("unit020801"), 
		unit020802("unit020802"), 
		unit020803("unit020803"), 
		unit030901("unit030901"), 
		unit030902("unit030902"), 
		unit031001("unit031001"),
		unit031101("unit031101"), 
		unit031102("unit031102"), 
		unit031201("unit031201");
		
		private String pageActionFullName;
		private String pageActionName;

		PageActionsEnum(String action) {
			// The full name is built once, when the enum is first used. Changing actionPrefix
			// afterwards does not change existing full names.
			this.pageActionFullName = actionPrefix + action;
			this.pageActionName = action;
		}
		
		/**
		 * Enum을 String로 출력(ex. unit010101)
		 */
        public String getPageActionName() {
                return pageActionName;
        }


        /**
		 * Enum을 풀 스트링로 출력(ex. kr.obdanor.application.books.education.HelloDharmaSchool.action.unit010101)
		 */
		public String getPageActionFullName() {
			return pageActionFullName;
		}
		
		/**
		 * pageIndex must be in 0..pagesCount-1, otherwise ArrayIndexOutOfBoundsException is
		 * thrown.
		 */
		public static String getPageActionFullName(int pageIndex) {
			return PageActionsEnum.values()[pageIndex].getPageActionFullName();
		}

		/**
		 * 액션 풀 이름 문자열을 바탕으로 Enumeration을 반환
		 * 해당하는 Enumeration 상수가 없으면 null을, 인자가 null이면 unit010101을 반환 한다.
		 * @param pageActionFullName 액션 풀 이름(ex. kr.obdanor.application.books.education.HelloDharmaSchool.action.unit010101)
		 * @return 액션 풀 이름으로 설정된 Enumeration
		 */
		public static PageActionsEnum fromString(String pageActionFullName) {
			PageActionsEnum result = null;
			if (pageActionFullName != null) {
				for (PageActionsEnum paes : PageActionsEnum.values()) {
					// Matching ignores case, so a name ending in "UNIT010101" also finds
					// unit010101.
					if (pageActionFullName.equalsIgnoreCase(paes.pageActionFullName)) {
						result = paes;
						break;
					}
				}
				return result;
			} else {
				result = PageActionsEnum.unit010101;
				return result;
			}
		}
		
	}
	
	@Override
	public void onCreate() {
		super.onCreate();

		// pagesCount stays 0 until onCreate runs.
		pagesCount = PageActionsEnum.values().length;
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		BroadcastReceiver mReceiver = new ServiceReceiver();
		// Screen on/off broadcasts reach only receivers registered in code like this, not ones
		// declared in the manifest. The receiver stays registered for the process lifetime.
		registerReceiver(mReceiver, filter);
		
	}

	/**
	 * @return APK 버전
	 */
	public String getVersion() {
		String versionCode = "";
		PackageInfo packageinfo = null;
		try {
			packageinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException ignored) {
		}
		if (packageinfo != null) {
			versionCode = packageinfo.versionName;
		}
		return versionCode;
		
	}
	
	public int getResourceIdFromString(String defType, String resourceName) {
		// getIdentifier returns 0 when no resource matches the name and type.
		return getResources().getIdentifier(resourceName, defType, getPackageName());
	}

	/**
	 * 환경설정 값 가져오기 
	 * 저장 타입에 따라 리턴 값이 달라짐
	 * @param key		키 값
	 * @param type		저장 타입에 따라 리턴 값이 달라짐
	 * @return Object 	객체를 캐스팅 하여 사용
	 */
	public Object getConfiguration(String key, Object type) {
		// Called only to make sure the field is loaded; the return value is not needed here.
		getConfigurationSharedPreferences();
		Object resultObject = null;
		// The second argument is both the default and the type selector. Any other type returns
		// null. A stored value of a different type makes SharedPreferences throw
		// ClassCastException.
		if (type instanceof String) {
			resultObject = configurationSharedPreferences.getString(key, (String) type);
		} else if (type instanceof Boolean) {
			resultObject = configurationSharedPreferences.getBoolean(key, (Boolean) type);
		} else if (type instanceof Integer) {
			resultObject = configurationSharedPreferences.getInt(key, (Integer) type);
		} else if (type instanceof Float) {
			resultObject = configurationSharedPreferences.getFloat(key, (Float) type);
		} else if (type instanceof Long) {
			resultObject = configurationSharedPreferences.getLong(key, (Long) type);
		}
		return resultObject;
	}

	/**
	 * 환경설정 컨트롤러 반환
	 */
	private SharedPreferences getConfigurationSharedPreferences() {
		
		if(this.configurationSharedPreferences == null) {
			this.configurationSharedPreferences = getSharedPreferences(CONFIG_PREFS, MODE_PRIVATE) ;
		}
		return this.configurationSharedPreferences ;
		
	}
	
	/**
	 * 환경설정 값 저장
	 * @param key		키 값
	 * @param type		저장할 값(타입에 따라 저장 방식이 달라짐)
	 */
	public void setConfiguration(String key, Object type) {
		
		this.editor = getConfigurationSharedPreferences().edit() ;
		
		// Values of other types are not written, but commit still runs.
		if(type instanceof String) {
			this.editor.putString(key, (String) type) ; 
		} else if(type instanceof Boolean) {
			this.editor.putBoolean(key, (Boolean) type) ; 
		} else if(type instanceof Integer) {
			this.editor.putInt(key, (Integer) type) ;
		} else if(type instanceof Float) {
			this.editor.putFloat(key, (Float)type) ;
		} else if(type instanceof Long) {
			this.editor.putLong(key, (Long)type) ;
		}
		
		// commit writes synchronously on the calling thread, unlike apply.
		this.editor.commit() ;

	}
	
}
