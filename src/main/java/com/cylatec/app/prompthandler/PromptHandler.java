/*
 * Bridges a WebView page and native features. onPrompt parses the page's JSON prompt into
 * H5JSEvent and dispatches on its type to sharing, WeChat payment, launching or downloading
 * another app, picking local pictures or music, and image-only sharing. callH5 goes the other way,
 * calling page JavaScript with escaped string arguments. Sharing and payment read the static SDK
 * handles on MainActivity (mWXapi, mTencent, shareHandler) and return silently when one is null.
 * Thumbnails from a URL load asynchronously through Glide, so those share requests are sent only
 * from the load callback. Payment fetches signed order fields over OkHttp, guards against double
 * submission with the hasStartToPayByWX flag, and posts a PayResultEvent with errCode -1 when an
 * attempt fails.
 */
package com.cylatec.app.prompthandler;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.cylatec.app.BaseActivity;
import com.cylatec.app.MainActivity;
import com.cylatec.app.uikit.NetworkUtil;
import com.cylatec.app.util.CommonUtils;
import com.cylatec.app.util.ZXingUtils;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class PromptHandler {

	/**
	 * Host activity, used for toasts, resources and starting activities, and as the Glide and QQ
	 * share context.
	 */
	private BaseActivity myActivity;
	//微信支付防双发变量
	private boolean hasStartToPayByWX = false;

	public PromptHandler(BaseActivity activity) {
		this.myActivity = activity;
	}

	/**
	 * 调用页面的前端方法
	 * @param webView webview
	 * @param jsFunctionName 调用什么方法
	 * @param args 方法完整参数列表
	 */
	public void callH5(WebView webView, String jsFunctionName, String... args) {
		String jsCommand;
		// A null or empty varargs array yields a call with no arguments, such as javascript:f().
		if (args != null && args.length > 0) {
			String argString = "";
			int i = 0;
			for (String param : args) {
				argString += "'" + escapeJsString(String.valueOf(param)) + "'";
				// The comma is skipped after the last argument so the list has no trailing
				// separator.
				if (i != args.length - 1) {
					argString += ",";
				}
				i++;
			}
			jsCommand = "javascript:" + jsFunctionName + "(" + argString + ")";
		} else {
			jsCommand = "javascript:" + jsFunctionName + "()";
		}
		Log.d("CylatecApp", "callH5, jsCommand = " + jsCommand);
		// loadUrl with a javascript: scheme runs the command in the current page instead of
		// navigating away.
		webView.loadUrl(jsCommand);
	}

	/**
	 * 转义为单引号JS字符串字面量的内容
	 * @param value 原始文本
	 * @return 可放入单引号字符串中的文本
	 */
	private static String escapeJsString(String value) {
		StringBuilder sb = new StringBuilder(value.length() + 16);
		for (int i = 0; i < value.length(); i++) {
			char ch = value.charAt(i);
			if (ch < 0x20 || ch == '\'' || ch == '"' || ch == '\\' || ch == '%'
					|| ch == '<' || ch == '>' || ch == '&' || ch == '\u2028' || ch == '\u2029') {
				sb.append(String.format("\\u%04x", (int) ch));
			} else {
				sb.append(ch);
			}
		}
		return sb.toString();
	}

	/**
	 * 处理页面传过来的事件
	 * @param webView webView
	 * @param jsonParams json化的参数
	 * @return true表示已经处理，false表示没有处理
	 */
	public boolean onPrompt(WebView webView, String jsonParams) {

		// Null or empty input, JSON that Gson rejects, a null result or a missing type all return
		// false, meaning not handled.
		if (TextUtils.isEmpty(jsonParams)) {
			return false;
		}

		H5JSEvent h5JSEvent;
		try {
			// Gson builds the object through its no-arg constructor, so keys absent from the JSON
			// keep the empty-string defaults, while an explicit JSON null sets the field to null.
			h5JSEvent = new Gson().fromJson(jsonParams, H5JSEvent.class);
		} catch (JsonParseException e) {
			return false;
		}
		if (h5JSEvent == null || h5JSEvent.type == null) {
			return false;
		}
		Log.d("CylatecApp", "h5JSEvent = " + h5JSEvent.toString());

		// Every handled case reaches the final return true, except a successful launch in case 3
		// or 4, which returns early; an unknown type returns false.
		switch (h5JSEvent.type) {
			//分享，目前支持7种渠道
			//渠道包括：微信好友、微信朋友圈、QQ好友、QQ空间、复制链接、二维码分享、微博分享
			case "1": {
				startToShare(h5JSEvent.subtype, h5JSEvent.title, h5JSEvent.text, h5JSEvent.image, h5JSEvent.url);
			}
			break;

			// 支付，type = 2
			case "2": {
				startToPay(h5JSEvent.sceneId, h5JSEvent.uid, h5JSEvent.cat, h5JSEvent.from);
			}
			break;

			// 打开MV应用，未安装或启动失败时打开下载链接
			case "3":
			case "4": {
				// An installed app that launches ends the method at once; a failed launch shows a
				// toast and then falls through to opening downUrl, just as when the app is not
				// installed.
				if (CommonUtils.checkHasInstalledByPackageName("com.cylatec.mv")) {
					if (CommonUtils.startAppByPackageName(myActivity, "com.cylatec.mv")) {
						return true;
					} else {
						myActivity.showToast("启动失败");
					}
				}
				Intent intent = new Intent();
				intent.setAction("android.intent.action.VIEW");
				Uri uri = Uri.parse(h5JSEvent.downUrl);
				intent.setData(uri);
				// Starting the activity only when something resolves the VIEW intent avoids an
				// ActivityNotFoundException for a URI nothing can open.
				if (intent.resolveActivity(myActivity.getPackageManager()) != null) {
					myActivity.startActivity(intent);
				}
			}
			break;

			// 选择本地图片
			case "10": {
				// The raw JSON string, not the parsed event, is handed to the activity.
				myActivity.chooseLocalPic(jsonParams, true);
			}
			break;

			// 选择本地音乐
			case "8": {
				myActivity.chooseLocalMusicByCustom();
			}
			break;

			// 仅分享图片给微信好友
			// params: imgUrl: 'urlString'
			case "6": {
				shareOnlyPicToWX(h5JSEvent.imgUrl);
			}
			break;

			default:
				return false;
		}

		return true;
	}

	/**
	 * 开始分享，包含微信好友，微信朋友圈，QQ好友，QQ空间，复制链接，二维码分享，微博分享
	 * @param shareSubtype 分享渠道
	 * @param title 分享标题
	 * @param description 分享描述
	 * @param iconUrl 分享缩略图链接
	 * @param webpageUrl 分享链接，核心数据
	 */
	private void startToShare(final String shareSubtype, final String title, final String description, final String iconUrl, final String webpageUrl) {
		// One Bundle serves both QQ channels; subtype 4 later replaces its imageUrl string with a
		// list holding the same URL.
		Bundle params2Qzone = new Bundle();
		params2Qzone.putInt("req_type", 1);
		params2Qzone.putString("title", title);
		params2Qzone.putString("summary", description);
		params2Qzone.putString("targetUrl", webpageUrl);
		params2Qzone.putString("imageUrl", iconUrl);
		params2Qzone.putString("cflag", "");
		ArrayList<String> imageUrls = new ArrayList<String>();
		imageUrls.add(iconUrl);
		// A subtype outside 1 to 7 matches no case and nothing happens.
		switch (shareSubtype) {
			//微信好友、微信朋友圈
			case "1":
			case "2": {
				// A null WeChat handle ends the share silently, while a missing WeChat app shows a
				// toast.
				if (MainActivity.mWXapi == null) {
					return;
				}
				if (!MainActivity.mWXapi.isWXAppInstalled()) {
					myActivity.showToast("微信未安装");
					return;
				}
				WXWebpageObject webpage = new WXWebpageObject();
				webpage.webpageUrl = webpageUrl;
				final WXMediaMessage msg = new WXMediaMessage(webpage);
				msg.title = title;
				msg.description = description;
				//没有缩略图链接时使用应用图标
				if (TextUtils.isEmpty(iconUrl)) {
					// Without an icon URL the launcher icon is decoded, scaled and converted at
					// once, and the request is sent synchronously.
					Bitmap thumb = BitmapFactory.decodeResource(myActivity.getResources(), com.cylatec.app.R.mipmap.ic_launcher);
					msg.thumbData = NetworkUtil.bmpToByteArray(NetworkUtil.compressScale(thumb), true);

					SendMessageToWX.Req req = new SendMessageToWX.Req();
					req.transaction = buildTransaction("webpage");
					req.message = msg;
					// Subtype 1 targets a chat session; the only other subtype reaching here, 2,
					// targets the timeline.
					req.scene = "1".equals(shareSubtype) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
					MainActivity.mWXapi.sendReq(req);
				} else {
					// With an icon URL the request can only be built after Glide delivers the
					// bitmap, so it is sent from onResourceReady; if the load fails nothing is
					// sent and no message is shown.
					Glide
							.with(myActivity)
							.asBitmap()
							.load(iconUrl)
							.into(new SimpleTarget<Bitmap>() {
								@Override
								public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
									//这是核心，iconUrl的下载是异步的，body在网络连接成功并下载到bitmap之后才能执行
									Bitmap thumbBmp = NetworkUtil.compressScale(resource);
									//分享微信的字节缩略图不能太大，微信要求小于32K
									ByteArrayOutputStream baos = new ByteArrayOutputStream();
									thumbBmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
									int options = 100;
									// Re-encodes while the JPEG exceeds 32 KiB. The first pass
									// repeats quality 100 because options drops only after
									// compressing, then 80, 60, 40 and 20 follow; once options
									// reaches 0 the loop stops even if the data is still larger.
									while (baos.toByteArray().length > 32 * 1024 && options > 0) {
										baos.reset();
										thumbBmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
										options -= 20;
										Log.d("CylatecApp", "bitmapSize = " + baos.toByteArray().length + ",options=" + options);
									}
									thumbBmp.recycle();
									msg.thumbData = baos.toByteArray();
									SendMessageToWX.Req req = new SendMessageToWX.Req();
									req.transaction = buildTransaction("webpage");
									req.message = msg;
									req.scene = "1".equals(shareSubtype) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
									MainActivity.mWXapi.sendReq(req);
								}
								@Override
								public void onLoadFailed(@Nullable Drawable errorDrawable) {
									super.onLoadFailed(errorDrawable);
								}
							});
				}
				break;
			}
			//QQ好友
			case "3": {
				if (MainActivity.mTencent == null) {
					return;
				}
				MainActivity.mTencent.shareToQQ(myActivity, params2Qzone, null);
				break;
			}
			//QQ空间
			case "4": {
				if (MainActivity.mTencent == null) {
					return;
				}
				// Putting a list under imageUrl replaces the single string stored above, since a
				// Bundle key holds one value.
				params2Qzone.putStringArrayList("imageUrl", imageUrls);
				MainActivity.mTencent.shareToQzone(myActivity, params2Qzone, null);
				break;
			}
			//复制文本
			case "5": {
				ClipboardManager c = (ClipboardManager)myActivity.getSystemService(Context.CLIPBOARD_SERVICE);
				// Only webpageUrl is copied; title and description are left out.
				ClipData clipData = ClipData.newPlainText("simple text", webpageUrl);
				c.setPrimaryClip(clipData);
				myActivity.showToast("复制成功");
			}
			break;

			// 生成二维码图片
			case "6": {
				//图片名为 CylatecApp_QR_ + 当前时间戳
				boolean isCreatedSuccess = createQRImage(myActivity, webpageUrl, 800, 800, "CylatecApp_QR_" + System.currentTimeMillis());
				if (isCreatedSuccess) {
					myActivity.showToast("二维码已成功保存到相册");
				} else {
					myActivity.showToast("二维码保存失败");
				}
				break;
			}

			//传播到微博
			case "7": {
				if (MainActivity.shareHandler == null) {
					return;
				}
				//没有缩略图链接时使用应用图标
				if (TextUtils.isEmpty(iconUrl)) {
					Bitmap thumb = BitmapFactory.decodeResource(myActivity.getResources(), com.cylatec.app.R.mipmap.ic_launcher);
					byte[] thumbByteArray = NetworkUtil.bmpToByteArray(NetworkUtil.compressScale(thumb), true);

					// 1. 设置媒体
					WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
					WebpageObject mediaObject = new WebpageObject();
					mediaObject.actionUrl = webpageUrl;
					mediaObject.description = description;
					mediaObject.title = title;
					mediaObject.thumbData = thumbByteArray;
					weiboMessage.mediaObject = mediaObject;
					MainActivity.shareHandler.shareMessage(weiboMessage, false);
				} else {
					Glide
							.with(myActivity)
							.asBitmap()
							.load(iconUrl)
							.into(new SimpleTarget<Bitmap>() {
								@Override
								public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
									//这是核心，iconUrl的下载是异步的，body在网络连接成功并下载到bitmap之后才能执行
									Bitmap thumbBmp = NetworkUtil.compressScale(resource);
									//缩略图压缩到32K以内
									ByteArrayOutputStream baos = new ByteArrayOutputStream();
									thumbBmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
									int options = 100;
									while (baos.toByteArray().length > 32 * 1024 && options > 0) {
										baos.reset();
										thumbBmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
										options -= 20;
										Log.d("CylatecApp", "bitmapSize = " + baos.toByteArray().length + ",options=" + options);
									}
									thumbBmp.recycle();
									byte[] thumbByteArray = baos.toByteArray();
									// 1. 设置媒体
									WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
									WebpageObject mediaObject = new WebpageObject();
									mediaObject.actionUrl = webpageUrl;
									mediaObject.description = description;
									mediaObject.title = title;
									mediaObject.thumbData = thumbByteArray;
									weiboMessage.mediaObject = mediaObject;
									MainActivity.shareHandler.shareMessage(weiboMessage, false);
								}
								@Override
								public void onLoadFailed(@Nullable Drawable errorDrawable) {
									super.onLoadFailed(errorDrawable);
								}
							});
				}
				break;
			}
		}
	}

	/**
	 * 仅分享图片给微信好友
	 * @param iconUrl 图片链接
	 */
	private void shareOnlyPicToWX(String iconUrl) {
		if (MainActivity.mWXapi == null) {
			return;
		}
		if (!MainActivity.mWXapi.isWXAppInstalled()) {
			myActivity.showToast("微信未安装");
			return;
		}
		// An empty URL only shows a toast; nothing is sent.
		if (TextUtils.isEmpty(iconUrl)) {
			myActivity.showToast("图片地址为空");
		} else {
			Glide
					.with(myActivity)
					.asBitmap()
					.load(iconUrl)
					.into(new SimpleTarget<Bitmap>() {
						@Override
						public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
							//这是核心，iconUrl的下载是异步的，body在网络连接成功并下载到bitmap之后才能执行
							NetworkUtil.compressScale(resource);
							// The bitmap Glide delivered is wrapped in WXImageObject, so the image
							// itself rather than a link is shared, and the scene expression below
							// always selects the chat session.
							WXImageObject imageObject = new WXImageObject(resource);
							WXMediaMessage msg = new WXMediaMessage();
							msg.mediaObject = imageObject;
							SendMessageToWX.Req req = new SendMessageToWX.Req();
							req.transaction = buildTransaction("img");
							req.message = msg;
							req.scene = "1".equals("1") ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
							MainActivity.mWXapi.sendReq(req);
						}

						@Override
						public void onLoadFailed(@Nullable Drawable errorDrawable) {
							super.onLoadFailed(errorDrawable);
						}
					});
		}
	}

	/**
	 * Lets other code read and clear the double-payment guard; startToPay leaves it true after a
	 * request is sent successfully, so it stays set until cleared through the setter.
	 */
	public boolean isHasStartToPayByWX() {
		return hasStartToPayByWX;
	}

	public void setHasStartToPayByWX(boolean hasStartToPayByWX) {
		this.hasStartToPayByWX = hasStartToPayByWX;
	}

	/**
	 * 发起支付，目前仅支持微信支付
	 * @param sceneId 支付场景id
	 * @param uid 用户标识
	 * @param cat
	 * @param from
	 */
	private void startToPay(String sceneId, String uid, String cat, String from) {
		// A null handle or missing WeChat app stops before the guard is set, so a later attempt
		// can still proceed.
		if (MainActivity.mWXapi == null) {
			return;
		}
		if (!MainActivity.mWXapi.isWXAppInstalled()) {
			myActivity.showToast("微信未安装");
			return;
		}
		// While a payment is in flight, repeated requests from the page are ignored.
		if (hasStartToPayByWX) {
			return;
		}
		hasStartToPayByWX = true;

		String url = "https://h5.app.example/m/pay/appPayTemp1?sceneId=" + sceneId + "&uid=" + uid + "&from=" + from + "&cat=" + cat;
		// A new OkHttpClient is created per payment, and the call is enqueued, so the callbacks
		// run after this method has returned.
		OkHttpClient okHttpClient = new OkHttpClient();
		Request request = new Request.Builder()
				.url(url)
				.build();
		Call call = okHttpClient.newCall(request);
		call.enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				Log.d("CylatecApp", "startToPay, onFailure, ex=" + e);
				// A network failure posts errCode -1 and clears the guard so the page can try
				// again.
				EventBus.getDefault().post(new PayResultEvent(-1, "", "", ""));
				hasStartToPayByWX = false;
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// The body is read fully and parsed as JSON; if any of the seven required keys is
				// missing, getString throws JSONException, which the catch below turns into a
				// failure event.
				final String data = response.body().string();
				Log.d("CylatecApp", "startToPay, onResponse, data=" + data);
				try {
					JSONObject jsonObject = new JSONObject(data);
					PayReq request = new PayReq();
					request.appId = jsonObject.getString("appid");
					request.prepayId = jsonObject.getString("prepayid");
					request.nonceStr = jsonObject.getString("noncestr");
					request.sign = jsonObject.getString("sign");
					request.partnerId = jsonObject.getString("partnerid");
					request.packageValue = jsonObject.getString("package");
					request.timeStamp = jsonObject.getString("timestamp");
					// The install check runs again after the response; when it fails the guard is
					// cleared but no PayResultEvent is posted.
					if (null != MainActivity.mWXapi && !MainActivity.mWXapi.isWXAppInstalled()) {
						myActivity.showToast("微信未安装");
						hasStartToPayByWX = false;
						return;
					}
					// A false result from sendReq posts a failure and clears the guard; on true
					// the guard stays set.
					boolean result = MainActivity.mWXapi.sendReq(request);
					if (!result) {
						EventBus.getDefault().post(new PayResultEvent(-1, "", "", ""));
						hasStartToPayByWX = false;
					}
				} catch (JSONException e) {
					Log.d("CylatecApp", "appPayTemp, ex=" + e);
					e.printStackTrace();
					EventBus.getDefault().post(new PayResultEvent(-1, "", "", ""));
					hasStartToPayByWX = false;
				}
			}
		});
	}

	/**
	 * 创建微信分享的唯一事务标识
	 *
	 * @param type 类型前缀，例如 webpage、img
	 * @return 类型前缀加当前时间戳
	 */
	private String buildTransaction(final String type) {
		// Appends the millisecond time to the prefix, e.g. type webpage at 12345 ms gives
		// webpage12345, and a null type yields the digits alone; two calls in the same millisecond
		// give equal values.
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}

	/**
	 * 复制文本
	 * @param context context
	 * @param content 要复制到系统剪切板的内容
	 */
	public static void copyToSystemClipBoard(Context context, String content) {
		// Puts plain text on the clipboard through ClipboardManager.setText, while the copy
		// channel in startToShare builds a ClipData instead.
		ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		cm.setText(content);
	}

	/**
	 * 生成二维码图片并保存到相册
	 * @param context context
	 * @param qrContent 二维码内容
	 * @param width 宽度（像素）
	 * @param height 高度（像素）
	 * @param destBitmapName 目标图片名（不带扩展名）
	 * @return true表示已经成功保存相对应的二维码图片
	 */
	public static boolean createQRImage(Context context, String qrContent, int width, int height, String destBitmapName) {
		// Empty content or an empty name returns false before any bitmap or file is made.
		if (TextUtils.isEmpty(qrContent)) {
			return false;
		}
		if (TextUtils.isEmpty(destBitmapName)) {
			return false;
		}
		//此方法依赖ZXingUtils类
		Bitmap bmp = ZXingUtils.createQRCodeWithLogo(qrContent, width, height, null);
		// The image goes to the Pictures folder at the external storage root as the name plus
		// .png; the folder is created if absent, and an existing file of that name is overwritten.
		File appDir = new File(Environment.getExternalStorageDirectory(), "Pictures");
		if (!appDir.exists()) {
			appDir.mkdirs();
		}
		String fileName = destBitmapName + ".png";
		File file = new File(appDir, fileName);
		FileOutputStream fos = null;
		try {
			if (!file.exists())
				file.createNewFile();
			fos = new FileOutputStream(file);
			// PNG is lossless, so the quality value 100 does not change the output.
			bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
			bmp.recycle();
			fos.flush();
			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException ignored) {
				}
			}
			return false;
		}
		//能到这里，说明图片已经保存成功
		bmp.recycle();
		//发送广播，更新相册
		Intent intentBroadcast = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri uri = Uri.fromFile(file);
		intentBroadcast.setData(uri);
		context.sendBroadcast(intentBroadcast);
		return true;
	}

	/**
	 * Bitmap 2 byte[]
	 *
	 * @param bitmap        The Bitmap object to be transformed
	 * @param needRecycle is recycled
	 * @return PNG encoded bytes
	 */
	private byte[] bitmapToByteArray(Bitmap bitmap, boolean needRecycle) {
		// Encodes the bitmap as PNG and, when asked, recycles the source, which must not be used
		// afterwards; closing a ByteArrayOutputStream has no effect, but the close is guarded
		// anyway.
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
		if (needRecycle) {
			bitmap.recycle();
		}
		byte[] result = output.toByteArray();
		try {
			output.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	/**
	 * Target of Gson parsing in onPrompt; field names match the JSON keys the page sends, and
	 * which fields are read depends on type.
	 */
	public static class H5JSEvent implements Serializable {
		//分享的type是1，支付的type是2，打开MV应用的type是3或4
		public String type = "";
		//分享渠道，1微信好友，2微信朋友圈，3QQ好友，4QQ空间，5复制链接，6二维码，7微博
		public String subtype = "";
		//分享标题
		public String title = "";
		//分享描述
		public String text = "";
		//分享缩略图链接
		public String image = "";
		//分享的核心数据
		public String url = "";
		//支付场景id
		public String sceneId = "";
		//用户标识
		public String uid = "";
		//MV应用的下载链接
		public String downUrl = "";
		//页面传过来的支付来源标识
		public String from = "";
		public String cat = "";

		//仅分享图片时的图片链接
		public String imgUrl = "";

		public Object ratio;

		@Override
		public String toString() {
			return "H5JSEvent{" +
					"type='" + type + '\'' +
					", subtype='" + subtype + '\'' +
					", title='" + title + '\'' +
					", text='" + text + '\'' +
					", image='" + image + '\'' +
					", url='" + url + '\'' +
					", sceneId='" + sceneId + '\'' +
					", uid='" + uid + '\'' +
					", downUrl='" + downUrl + '\'' +
					", from='" + from + '\'' +
					", cat='" + cat + '\'' +
					", imgUrl='" + imgUrl + '\'' +
					", ratio=" + ratio +
					'}';
		}
	}
}
