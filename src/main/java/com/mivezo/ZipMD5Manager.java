/*
 * Extracts a resource zip, taken from the app's assets or from a file path, into a directory and
 * keeps per-file MD5s in SharedPreferences so later calls can skip extraction. prepareResource is
 * the entry point: it hashes the zip and loads the stored record. When there is no record, or
 * checkResourceExists rejects it, it clears the directory, unzips and records fresh MD5s. The
 * config and zipMd5 fields are set by prepareResource and read by the check and record helpers, so
 * those helpers depend on it running first. Low free space and extraction failures are reported
 * through SpaceCallback and ErrorCallback.
 */
package com.mivezo;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mivezo.utils.FileUtils;
import com.mivezo.utils.Logger;
import com.mivezo.utils.Md5Utils;
import com.xsconstraint.EngineConfig;
import com.xsconstraint.ZipMD5Entity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONObject;

public class ZipMD5Manager {

	/**
	 * Preferences key under which the stored resource record is kept. loadEntity and the per-file
	 * count and MD5 lookups all read it.
	 */
	public static final String SDK_KEY = "ssound_sdk";

	/**
	 * Minimum free space, in the units returned by FileUtils.getAvailableSpaceMB, required before
	 * extraction starts.
	 */
	public static final long MIN_SPACE_MB = 100;

	private static final String TAG = "ZipMD5Manager";

	private static final int BUFFER_SIZE = 8192;

	private Context context;
	private SharedPreferences prefs;
	/**
	 * MD5 of the current zip, set by prepareResource. checkResourceExists compares it with the
	 * stored value, and recordFileMd5s saves the file hashes under it.
	 */
	private String zipMd5;
	private EngineConfig config;

	private ErrorCallback errorCallback;
	private SpaceCallback spaceCallback;

	public ZipMD5Manager(Context ctx) {
		this.context = ctx;
		// The preferences file is named from the class's toString, so every instance reads and
		// writes the same stored record.
		this.prefs = ctx.getSharedPreferences(ZipMD5Manager.class.toString(), Context.MODE_PRIVATE);
	}

	/**
	 * Returns true only if three checks pass: the stored zip MD5 equals the current one, the
	 * number of listed files equals the stored count, and every listed file exists with an
	 * uppercase MD5 matching its stored value. For example, a replaced zip fails the first check
	 * and forces re-extraction.
	 */
	private boolean checkResourceExists(File resExtractDir, ZipMD5Entity entity) {
		Logger.info(TAG, "before zip md5: " + entity.zipMd5 + "     current zip md5: " + zipMd5);
		if (!TextUtils.equals(zipMd5, entity.zipMd5)) {
			Logger.debug(TAG, "Offline resources'MD5 don't equal, checkResourceIsExist : false");
			return false;
		}

		List<String> arrPaths = ZipMD5Entity.listResourceFiles(resExtractDir, config);

		int fileNumber = entity.getFileCount(prefs.getString(SDK_KEY, ""));
		if (arrPaths.size() != fileNumber) {
			Logger.debug(TAG, "Offline resources'num don't match, checkResourceIsExist : false");
			return false;
		}
		for (int i = 0; i < arrPaths.size(); i++) {
			File file = new File(arrPaths.get(i));
			Logger.info(TAG, "file'name: " + file.getName());
			if (!file.exists()) {
				Logger.info(TAG, "checkResourceIsExist : false");
				return false;
			} else {
				try {
					if (!entity.getFileMd5(prefs.getString(SDK_KEY, ""), file.getName()).equals(fileMd5(file))) {
						return false;
					}
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
			}
		}
		Logger.info(TAG, "checkResourceIsExist : true");
		return true;
	}

	private void notifyError(Exception e) {
		if (null != errorCallback) {
			errorCallback.onError(e);
		}
	}

	private static File getResourceDir(Context context) {
		// Falls back to internal storage when the external files directory is null or does not
		// exist.
		File filesDir = context.getExternalFilesDir(null);
		if (filesDir == null || !filesDir.exists()) {
			filesDir = context.getFilesDir();
		}
		return filesDir;
	}

	private static String fileMd5(File file) throws FileNotFoundException {
		return Md5Utils.getFileMd5(file).toUpperCase();
	}

	private ZipMD5Entity loadEntity() {
		return new ZipMD5Entity(prefs.getString(ZipMD5Manager.SDK_KEY, ""));
	}

	/**
	 * An empty nativeZipPath selects the bundled asset; otherwise the file path is opened. Missing
	 * or non-file paths are only logged, after which FileInputStream throws. Any IOException is
	 * caught and yields a null stream.
	 */
	private InputStream openZipStream(String nativeZipAssetPath, String nativeZipPath) {
		InputStream stream = null;
		try {
			if (TextUtils.isEmpty(nativeZipPath)) {
				stream = this.context.getAssets()
						.open(nativeZipAssetPath);
			} else {
				File nativeZipFile = new File(nativeZipPath);
				if (!nativeZipFile.exists()) {
					Logger.error(TAG, "NativeZipPath is not exists, " + nativeZipPath);
				}

				if (!nativeZipFile.isFile()) {
					Logger.error(TAG, "NativeZipPath is not a file, " + nativeZipPath);
				}
				stream = new FileInputStream(nativeZipFile);
			}
		} catch (IOException e) {
			Logger.error(TAG, e.toString());
			e.printStackTrace();
		}
		return stream;
	}

	/**
	 * Empties child directories depth-first, then deletes each child and finally dir itself. A
	 * null child stops the walk early and leaves dir in place.
	 */
	private static void clearDirectory(File dir) {
		if (dir.isDirectory()) {
			File[] children = dir.listFiles();
			if (children == null) {
				return;
			}

			for (int i = 0; i < children.length; i++) {
				File file = children[i];
				if (file == null) {
					return;
				}

				if (file.isDirectory()) {
					clearDirectory(file);
				}

				// rename before deleting so a pending delete doesn't block recreating the same path
				File renameFile = new File(file.getAbsolutePath() + System.currentTimeMillis());
				file.renameTo(renameFile);
				renameFile.delete();
			}
			File renameFile = new File(dir.getAbsolutePath() + System.currentTimeMillis());
			dir.renameTo(renameFile);
			renameFile.delete();
		}
	}

	/**
	 * Hashes every listed file that exists and saves each MD5 into prefs under the current zipMd5
	 * through the entity. Listed files that are missing are skipped.
	 */
	private void recordFileMd5s(File resExtractTo, ZipMD5Entity resourceEntity) {
		List<String> arrPaths = ZipMD5Entity.listResourceFiles(resExtractTo, config);
		JSONObject jsonObject = new JSONObject();
		for (int i = 0; i < arrPaths.size(); i++) {
			File file = new File(arrPaths.get(i));
			Logger.debug(TAG, "file'name : " + file.getName() + "   file.exists: " + file.exists());
			if (file.exists()) {
				try {
					resourceEntity.saveFileMd5(jsonObject, prefs, file.getName(), fileMd5(file),
							zipMd5);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private void setErrorCallback(ErrorCallback errorCallback) {
		this.errorCallback = errorCallback;
	}

	/**
	 * Creates toDir if needed and writes each entry beneath it, streaming file contents in
	 * BUFFER_SIZE chunks. An entry whose canonical path does not start with toDir's canonical path
	 * plus a separator, such as one named ../x, is skipped and only logged.
	 */
	private static void unzip(InputStream zipStream, File toDir) throws IOException {
		if(!toDir.exists()) {
			toDir.mkdirs();
		}
		ZipInputStream inZip = new ZipInputStream(new BufferedInputStream(zipStream, BUFFER_SIZE));
		try {
			ZipEntry zipEntry;
			while ((zipEntry = inZip.getNextEntry()) != null) {
				String msg = "";
				if (!zipEntry.isDirectory()) {
					String fileName = zipEntry.getName();
					File newFile = new File(toDir, zipEntry.getName());
					String canonicalPath = newFile.getCanonicalPath();
					if (!canonicalPath.startsWith(toDir.getCanonicalPath() + File.separator)) {
						msg = "check not insecure canonicalPath" + canonicalPath;
					} else {
						File parentFile = newFile.getParentFile();
						if (parentFile != null && !parentFile.exists()) {
							parentFile.mkdirs();
						}
						byte[] bufs = new byte[BUFFER_SIZE];
						int length;
						OutputStream outputStream = new FileOutputStream(newFile);
						try {
							while ((length = inZip.read(bufs, 0, BUFFER_SIZE)) > 0) {
								outputStream.write(bufs, 0, length);
							}
							outputStream.flush();
						} finally {
							outputStream.close();
						}
						msg = "current child file is: " + fileName;
					}
				} else {
					File newFile = new File(toDir, zipEntry.getName() );
					String canonicalPath = newFile.getCanonicalPath();
					if (canonicalPath.startsWith(toDir.getCanonicalPath() + File.separator)) {
						boolean isMk = newFile.mkdirs();
						msg = "create dir result: " + isMk;
					} else {
						msg = "check not insecure canonicalPath" + canonicalPath;
					}
				}
				Logger.info(TAG, msg);
			}
		} finally {
			inZip.close();
		}
		zipStream.close();
	}

	/**
	 * Below MIN_SPACE_MB the space callback fires, the stream is closed and nothing is extracted
	 * or recorded; errCallback is not called in this case.
	 */
	private void unzipResource(File resExtractDir, InputStream zipStream, ZipMD5Entity resourceEntity, ErrorCallback errCallback) {
		float MB = FileUtils.getAvailableSpaceMB();
		if (MIN_SPACE_MB > MB) {
			if (null != spaceCallback) {
				spaceCallback.onSpaceInsufficient();
			}
			if (null != zipStream) {
				try {
					zipStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			return;
		}
		try {
			unzip(zipStream, resExtractDir);
			// Records MD5s of whichever listed files exist after a complete extraction, under the current zipMd5.
			recordFileMd5s(resExtractDir, resourceEntity);
		} catch (Exception e) {
			Logger.debug(TAG, "unzipResourceFile: failed");
			e.printStackTrace();
			if (null != errCallback) {
				errCallback.onError(e);
			}
		}
	}

	public void setSpaceCallback(SpaceCallback spaceCallback) {
		this.spaceCallback = spaceCallback;
	}

	/**
	 * Stores config and the zip's MD5 first, since the check and record steps read both fields. A
	 * fresh stream is opened for extraction because hashing reads through the first one. With no
	 * stored record, extraction runs directly; with a record, the directory is cleared and
	 * re-extracted only when the check fails. The extraction directory is returned whatever the
	 * outcome.
	 */
	public File prepareResource(String nativeZipAssetPath, String nativeZipPath, String resExtractToPath, EngineConfig config, ErrorCallback errCallback) {
		this.config = config;
		File resExtractDir = new File(resExtractToPath);
		ZipMD5Entity resourceEntity = loadEntity();
		zipMd5 = Md5Utils.getStreamMd5(openZipStream(nativeZipAssetPath, nativeZipPath));
		if (resourceEntity.hasRecord) {
			if (!checkResourceExists(resExtractDir, resourceEntity)) {
				clearDirectory(resExtractDir);
				unzipResource(resExtractDir, openZipStream(nativeZipAssetPath, nativeZipPath), resourceEntity, errCallback);
				Logger.debug(TAG, "unzipResourceFile: success[2]");
			} else {
				Logger.debug(TAG, "unzipResourceFile: success");
			}
		} else {
			unzipResource(resExtractDir, openZipStream(nativeZipAssetPath, nativeZipPath), resourceEntity, errCallback);
			Logger.debug(TAG, "unzipResourceFile: first success");
		}
		return resExtractDir;
	}

	public interface ErrorCallback {
		public void onError(Exception e);
	}

	public interface SpaceCallback {
		public void onSpaceInsufficient();
	}
}
