/*
 * Handles local file and image storage: existence checks that can create a missing file or folder,
 * a stream-to-file copy used by the assets copier, square JPEG bytes from a bitmap, an in-memory
 * HTTP download, and two gallery savers. writeStream relies on checkFileExist to create the target
 * first and removes the file when writing fails. saveImageToGallery writes a JPEG to app storage
 * and registers it with the media store. saveBitmapToGallery writes a PNG to public Pictures, by
 * direct file output below Android 10 and through a pending MediaStore row from Android 10 on.
 */
package com.garriro.common.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;

/** 
 * 文件工具类,提供读写文件，复制Assets文件，保存图片到手机等功能
 */
public class FileUtils {

	/**
	 * 检查手机上是否存在该文件夹，如果不存在且isExistThenCreate为true则创建
	 * 
	 * @param foderPath
	 * @return true 文件夹存在或已创建 false 文件夹不存在
	 */
	public static boolean checkFolderExists(String foderPath,boolean isExistThenCreate) {
		return checkFileOrFoderExists(foderPath,true,isExistThenCreate);
	}

	public static boolean checkFileExist(String filePath,boolean isExistThenCreate) {
		return checkFileOrFoderExists(filePath,false,isExistThenCreate);
	}

	/**
	 * exists becomes true once mkdir or createNewFile returns without an IOException, whatever
	 * boolean they return.
	 */
	private static boolean checkFileOrFoderExists(String filePath,boolean isFoder,boolean isExistThenCreate) {
		File fileOrFoder = new File(filePath);
		boolean exists = fileOrFoder.exists();
		if (!exists && isExistThenCreate) {
			// Missing parent folders are made first, since mkdir and createNewFile need an
			// existing parent.
			File parentFile = fileOrFoder.getParentFile();
			if (!parentFile.exists()){
				parentFile.mkdirs();
			}
			try {
				if(isFoder){
					fileOrFoder.mkdir();
				}else{
					fileOrFoder.createNewFile();
				}
				exists = true;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return exists;
	}

	/**
	 * 将输入流写入文件
	 * @param is 输入流
	 * @param filePath 保存是的文件路径
	 */
	public static void writeStream(InputStream is,String filePath){
		if (checkFileExist(filePath,true)) {
			// Overwrites the file, copying in 64 KB chunks until read returns 0 or -1.
			try (FileOutputStream os = new FileOutputStream(filePath)) {
				byte[] buffer = new byte[64 * 1024];
				int count = 0;
				while ((count = is.read(buffer)) > 0) {
					os.write(buffer, 0, count);
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				// A failed copy deletes the partly written file so no truncated copy is left.
				new File(filePath).delete();
			} catch (IOException e) {
				e.printStackTrace();
				new File(filePath).delete();
			} finally {
				try {
					// Closes the caller's stream after the copy attempt, but only when the target
					// could be created; callers must not reuse it.
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 将Assets里的文件复制到目标文件夹
	 * @param context 上下文
	 * @param assetsFileName assets里的文件名
	 * @param targetPath 目标文件夹
	 */
	public static void copyFromAssetsToTarget(Context context,String assetsFileName,String targetPath) {
		// This stream is closed once the copy ends, whether or not it was written.
		try (InputStream is = context.getAssets().open(assetsFileName)) {
			// targetPath is the full path of the file written, not a folder to copy into.
			writeStream(is, targetPath);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Crops the top-left square whose side is the shorter edge, redraws it as RGB_565 and returns
	 * JPEG bytes at quality 100, e.g. 300×500 gives the top-left 300×300.
	 */
	public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
		int i ;
		int j ;
		if (bmp.getHeight() > bmp.getWidth()) {
			i = bmp.getWidth();
			j = bmp.getWidth();
		} else {
			i = bmp.getHeight();
			j = bmp.getHeight();
		}

		Bitmap localBitmap = Bitmap.createBitmap(i, j, Bitmap.Config.RGB_565);
		Canvas localCanvas = new Canvas(localBitmap);

		// ByteArrayOutputStream.close has no effect, so the first pass returns.
		while (true) {
			localCanvas.drawBitmap(bmp, new Rect(0, 0, i, j), new Rect(0, 0, i, j), null);
			// needRecycle frees the source as soon as it has been drawn; only the copy is used
			// after this.
			if (needRecycle)
				bmp.recycle();
			ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
			localBitmap.compress(Bitmap.CompressFormat.JPEG, 100, localByteArrayOutputStream);
			localBitmap.recycle();
			byte[] arrayOfByte = localByteArrayOutputStream.toByteArray();
			try {
				localByteArrayOutputStream.close();
				return arrayOfByte;
			} catch (Exception e) {
			}
			i = bmp.getHeight();
			j = bmp.getHeight();
		}
	}

	/**
	 * Blocking GET that buffers the whole body in memory; only the 4,000 ms connect timeout is
	 * set, and the connection is disconnected whether reading succeeds or throws. Android forbids
	 * running it on the main thread.
	 */
	public static byte[] getFile(String url) throws IOException {
		URL picUrl = new URL(url);
		HttpURLConnection connection = (HttpURLConnection) picUrl.openConnection();
		connection.setRequestMethod("GET");
		connection.setConnectTimeout(4000);
		try (InputStream inputStream = connection.getInputStream()) {
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			byte[] buf = new byte[2048];
			int len = 0;
			while ((len = inputStream.read(buf)) != -1) {
				outputStream.write(buf, 0, len);
			}
			return outputStream.toByteArray();
		} finally {
			connection.disconnect();
		}
	}

	/**
	 * 保存图片到图库
	 * @param bytes
	 */
	public static void saveImageToGallery(Context context,byte[] bytes,String name) {

		// 首先保存图片
		Bitmap bitmap= BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		// Bytes that do not decode end the method after a toast, writing nothing.
		if (bitmap == null){
			TBToast.show("保存");
			return;
		}

		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		// The file name is the caller's name plus ".JPEG", so reusing a name overwrites the
		// earlier file.
		String fileName = name + ".JPEG";
		// Saved under a TB folder inside the app's external downloads directory.
		String path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath()+"/"+"TB";
		File file1 = new File(path);
		if (!file1.exists()){
			file1.mkdir();
		}
		File file = new File(file1,fileName);
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(file);
			// The compress result only chooses the toast; the media-store insert and scan
			// broadcast run either way.
			boolean compress = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
			fos.flush();
			fos.close();
			try {
				// insertImage adds the saved file to the media store; a FileNotFoundException is
				// printed and the broadcast still follows.
				MediaStore.Images.Media.insertImage(context.getContentResolver(),file.getAbsolutePath(), fileName, null);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}

			System.out.println("发送广播通知系统图库刷新数据");
			Uri localUri = Uri.fromFile(file);
			Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
			context.sendBroadcast(localIntent);

			if (compress){
				TBToast.show("图片保存成功，请在图库查看");
			}else {
				TBToast.show("图片保存失败");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 保存图片到图库
	 * @param context 上下文{@link Context}
	 * @param bitmap 要保存的图片{@link Bitmap}
	 * @param fileName 要保存的图片名称
	 */
	public static Uri saveBitmapToGallery(final Context context,
												   final Bitmap bitmap,
												   final String fileName) {
		if (bitmap == null){
			TBToast.show("无法识别的图片");
			return null;
		}
		Uri uri = null;
		// 文件名
		final String displayName = fileName + ".png";
		// 手机版本号
		final int androidVersion = Build.VERSION.SDK_INT;
		// 低于Android 10
		if (androidVersion < Build.VERSION_CODES.Q) {
			// 首先保存图片
			File imageFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), displayName);
			// Below Android 10 the PNG is written straight into public Pictures and announced by a
			// media-scanner broadcast; the returned uri is a file uri.
			try (FileOutputStream fos = new FileOutputStream(imageFile)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.flush();
				// 获取新图片的uri
				uri = Uri.fromFile(imageFile);
				// 发广播刷新相册
				Intent intentBroadcast = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
				context.sendBroadcast(intentBroadcast);
			} catch (final IOException e) {
				e.printStackTrace();
			}
		} else {
			// Android 10之后使用ContentResolver的方式添加图片
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, displayName);
			values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
			values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
			// IS_PENDING hides the new row from other apps until it is cleared after the PNG is
			// written.
			values.put(MediaStore.Images.ImageColumns.IS_PENDING, true);
			values.put(MediaStore.Images.ImageColumns.WIDTH, bitmap.getWidth());
			values.put(MediaStore.Images.ImageColumns.HEIGHT, bitmap.getHeight());
			// 首先保存图片
			final ContentResolver resolver = context.getContentResolver();
			uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			try {
				// A null insert result skips writing and returns null; a null output stream leaves
				// the row pending yet returns its uri.
				if (uri != null) {
					try (OutputStream outputStream = resolver.openOutputStream(uri)) {
						if (outputStream != null) {
							bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
							outputStream.flush();
							values.clear();
							values.put(MediaStore.Images.ImageColumns.IS_PENDING, false);
							resolver.update(uri, values, null, null);
						}
					}
				}
			} catch (final IOException e) {
				// On a write failure the partly written row is deleted and null is returned
				// instead of its uri.
				e.printStackTrace();
				//删除已保存的图片
				resolver.delete(uri, null, null);
				return null;
			}
		}
		return uri; // 返回最终的状态
	}
}
