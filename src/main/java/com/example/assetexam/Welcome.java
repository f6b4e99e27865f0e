package com.example.assetexam;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 *
 * 欢迎界面
 * 
 */
public class Welcome extends Activity {

	private Bitmap bg_vertical, bg_horizontal;
	private ImageView button;
	private Bitmap btn_download, btn_download_pressed;
	private Bitmap guanbi;
	private Bitmap btn_play;   //play按钮
	private Boolean isStart = false;
	private static String package_name = "com.cynodex.match3rpg";
	private static String class_name = "com.unity3d.player.UnityPlayerProxyActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	private void init() {
		if (isAppInstall(getPackageManager())) {
			Welcome();
		} else {
			Ads();
		}
	}

	// assets下的资源复制到给定路径
	public boolean copyApkFromAssets(Context context, String fileName,
			String path) {
		boolean copyIsFinish = false;
		try {
			InputStream is = getResources().getAssets().open(fileName);
			File file = new File(path);
			if (file.exists()) {
				file.delete();
			}
			file.createNewFile();
			FileOutputStream fos = new FileOutputStream(file);
			byte[] temp = new byte[1024];
			int i = 0;
			while ((i = is.read(temp)) > 0) {
				fos.write(temp, 0, i);
			}
			if (i <= 0) {
				is.close();
				fos.close();
				copyIsFinish = true;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return copyIsFinish;
	}

	// 安装安装包
	private void installApk() {
		// 复制到私有目录, 只给安装程序读权限, 其他应用无法替换
		if (copyApkFromAssets(this, "VqsPhone.apk", getFilesDir() + "/VqsPhone.apk")) {
			new File(getFilesDir(), "VqsPhone.apk").setReadable(true, false);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setDataAndType(Uri.fromFile(new File(getFilesDir() + "/VqsPhone.apk")),
					"application/vnd.android.package-archive");
			startActivity(intent);
		}

	}

	private void Ads() {

		RelativeLayout relativeLayout = new RelativeLayout(this);
		ImageView imageView = new ImageView(this);// 背景
		ImageView guanbiImageView = new ImageView(this);// 关闭键

		imageView.setScaleType(ScaleType.FIT_XY);
		guanbiImageView.setScaleType(ScaleType.FIT_XY);

		// 获取手机当前的屏幕信息
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		// 添加的关闭按钮图片
		guanbi = getImageFromAssetsFile("guanbi.png");
		guanbiImageView.setImageBitmap(guanbi);
		guanbiImageView.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Runstart();
			}
		});

		RelativeLayout.LayoutParams layoutParams;
		RelativeLayout.LayoutParams guanbilayoutParam = new RelativeLayout.LayoutParams(
				60, 60);
		guanbilayoutParam.addRule(RelativeLayout.ALIGN_PARENT_END);
		guanbilayoutParam.addRule(RelativeLayout.ALIGN_PARENT_TOP);

		int screenWidth = metrics.widthPixels;

		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

			if (bg_vertical == null) {
				bg_vertical = getImageFromAssetsFile("vertical_bg.png");
			}

			imageView.setImageBitmap(bg_vertical);

			layoutParams = new RelativeLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(0, 50, 0, 100);
			layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		} else {

			if (bg_horizontal == null) {
				bg_horizontal = getImageFromAssetsFile("horizontal_bg.png");
			}

			imageView.setImageBitmap(bg_horizontal);

			layoutParams = new RelativeLayout.LayoutParams(screenWidth / 2,
					LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(0, 0, 50, 70);
			layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		}
		// 添加下载按钮
		button = new ImageView(this);
		relativeLayout.addView(imageView, new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		relativeLayout.addView(guanbiImageView, guanbilayoutParam);
		relativeLayout.addView(button, layoutParams);

		setContentView(relativeLayout);

		button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				installApk();
			}
		});

		if (btn_download == null) {
			// 下载按钮
			btn_download = getImageFromAssetsFile("crack_d.png");
			btn_download_pressed = getImageFromAssetsFile("crack_p.png");
		}

		button.setImageBitmap(btn_download);

	}

	// 创建欢迎界面
	private void Welcome() {

		RelativeLayout layout = new RelativeLayout(this);
		layout.setBackgroundColor(0xfff4f4f4);
		
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;
		
		WebView webView = new WebView(this);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				screenWidth, screenHeight - 200);
		webView.setBackgroundColor(0xfff4f4f4);
		webView.setLayoutParams(params);

		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl("http://www.portal.example/gamestart/");

		layout.addView(webView);

		RelativeLayout.LayoutParams layoutParams;
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			layoutParams = new RelativeLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(0, 0, 0, 50);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		} else {
			layoutParams = new RelativeLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(0, 0, 50, 70);
			layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		}

		ImageView bt = new ImageView(this);
		if (btn_play == null) {
			btn_play = getImageFromAssetsFile("ic_play_media_pressed.png");
		}
		
		bt.setImageBitmap(btn_play);
		bt.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Runstart();
			}
		});
		layout.addView(bt, layoutParams);
		//加载Welcome界面
		setContentView(layout);

	}

	// 读取本地资源的图片
	private Bitmap getImageFromAssetsFile(String fileName) {
		Bitmap image = null;
		AssetManager am = getResources().getAssets();
		try {
			InputStream is = am.open(fileName);
			image = BitmapFactory.decodeStream(is);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return image;
	}

	// 获取应用程序在其他平台的屏方
	@SuppressWarnings("unused")
	private int checktype() {
		Context ctx;
		int type = 0;
		try {
			ctx = createPackageContext("com.imangi.templerun2.paid",
					CONTEXT_INCLUDE_CODE | CONTEXT_IGNORE_SECURITY);
			type = ctx.getResources().getConfiguration().orientation;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return type;
	}

	// 是否安装软件
	public boolean isAppInstall(PackageManager pm) {

		boolean isAppExist = false;

		try {
			final String packageName = "com.vqs.iphoneassess";
			isAppExist = (queryPackageInfo(pm, packageName) == null) ? false
					: true;
		} catch (Exception e) {

		}
		return isAppExist;
	}

	public PackageInfo queryPackageInfo(PackageManager pm, String packageName) {
		if (pm == null || isEmpty(packageName))
			return null;
		PackageInfo mPackageInfo = null;
		try {
			mPackageInfo = pm.getPackageInfo(packageName.trim(), 0);
		} catch (NameNotFoundException e) {
		
		}
		return mPackageInfo;
	}

	public boolean isEmpty(Object str) {
		if (str == null) {
			return true;
		}
		try {
			final String s = String.valueOf(str);
			if (s.equals("null") || s.equals(""))
				return true;
		} catch (Exception e) {
			
		}
		return false;
	}

	// 运行启动Unity
	private void Runstart() {
		if (!isStart) {
			isStart = true;
			startActivity(class_name);
		}
	}

	@SuppressLint("InlinedApi")
	private void startActivity(String cls) {
		Intent intent = new Intent();
		try {

			 intent.setClassName(getPackageName(),cls);
			 intent.setAction("android.intent.action.MAIN");
			 intent.addCategory("android.intent.category.LAUNCHER");
			 intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			 Log.e("test", "start");
			startActivity(intent);
			 Log.e("test", "startOver");
			 finish();
			 Log.e("test", "finish");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		init();
		super.onResume();
	}

}
