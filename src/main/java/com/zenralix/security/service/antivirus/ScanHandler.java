/*
 * Runs on the scan thread and drives each job one file per message. What 1 makes sure an engine
 * exists, 2 scans the next queued file, 3 releases the engine and 5 preloads it. Every job message
 * cancels a pending release, and each finished job schedules one ten seconds later, so
 * back-to-back scans reuse a loaded engine. createEngine unpacks the bundled pattern once per
 * manager before opening the engine.
 */
package com.zenralix.security.service.antivirus;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

final class ScanHandler extends Handler {
	final ScanThread owner;

	ScanHandler(ScanThread thread) {
		owner = thread;
	}

	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 3:
			removeMessages(3);

			if (owner.owner.engine != null) {
				owner.owner.engine.release();
				owner.owner.engine = null;
			}
			break;
		case 2:
			removeMessages(3);

			ScanJob task = (ScanJob) msg.obj;

			// A stopped job is reported finished with arg1 set to 1, and the idle release is
			// armed.
			if (task.isStopped()) {
				task.state = ScanJob.STATE_STOPPED;
				task.manager.resultHandler.obtainMessage(2,
						task.stopped ? 1 : 0, 0, task).sendToTarget();
				this.sendEmptyMessageDelayed(3, 10000l);
				break;
			}

			if (task.isCompleted()) {
				break;
			}

			owner.owner.engine.setScanFlags(task.flags);

			ApkFile file = null;

			// pick a file
			while (!task.stopped) {
				if (task.pending.isEmpty()) {
					break;
				}
				file = (ApkFile) task.pending.removeFirst();

				if (file == null)
					break;

				// Directories are expanded by appending their APKs to the queue, and picking
				// continues until a plain file is found or the queue runs out.
				if (file.isDirectory()) {
					for (ApkFile f : file.listSubApks()) {
						task.pending.add(f);
					}
					file = null;
				} else
					break;
			}

			// The queue ran out or the job was stopped, so the job is reported finished and the
			// delayed release is armed.
			if (file == null) {
				// no more file
				task.state = ScanJob.STATE_STOPPED;
				task.manager.resultHandler.obtainMessage(2,
						task.stopped ? 1 : 0, 0, task).sendToTarget();
				this.sendEmptyMessageDelayed(3, 10000);
				break;
			}

			ScanResult result = new ScanResult(task, file);

			// Only a result of 1 triggers the name lookup; any other result goes out with a null
			// threatName.
			if (owner.owner.engine.scanFile(result.apk.getAbsolutePath()) == 1) {

				try {
					result.threatName = owner.owner.engine.lastVirusName();

					if (result.threatName != null) {
						// Splits on slash or bracket. For example, Worm/Abc[x1] gives three parts:
						// the name becomes Worm/Abc, the variant becomes x1 once its last
						// character is dropped, and the category is 2. A name with fewer than
						// three parts keeps its raw form, a null variant and category 0.
						String[] str = result.threatName.split("\\/|\\[");

						if (str.length > 2) {
							result.threatName = new StringBuilder(str[0])
									.append("/").append(str[1]).toString();
							result.variant = str[2].substring(0,
									str[2].length() - 1);

							// A first part containing Tool, or equal to G-Ware, gives category 1;
							// every other parsed name gets 2.
							if (str[0].contains("Tool")
									|| "G-Ware".equals(str[0]))
								result.category = 1;
							else if ("Worm".equals(str[0])
									|| "Trojan".equals(str[0]))
								result.category = 2;
							else
								result.category = 2;
						}
					}
				} catch (Exception e) {
					// If parsing throws after a name was read, the name is still reported, with an
					// empty variant if none was set, and category 2.
					if (result.threatName != null) {
						if (result.variant == null)
							result.variant = "";

						result.category = 2;
					}
				}
			}
			// The result is posted before the job is re-queued, so it reaches the result handler
			// ahead of the job's finish message.
			owner.owner.resultHandler.obtainMessage(3, result).sendToTarget();
			this.obtainMessage(2, task).sendToTarget();

			break;
		case 1:
			removeMessages(3);

			ScanJob job = (ScanJob) msg.obj;

			// The engine is created lazily. If creation fails, the job ends at once and no release
			// is armed.
			if (owner.owner.engine == null) {
				owner.owner.engine = createEngine();
			}

			if (owner.owner.engine == null) {
				job.state = ScanJob.STATE_STOPPED;
				job.manager.resultHandler.obtainMessage(2,
						job.stopped ? 1 : 0, 0, job).sendToTarget();
				break;
			}

			this.obtainMessage(2, job).sendToTarget();
			break;
		case 5:
			if (owner.owner.engine == null) {
				owner.owner.engine = createEngine();
			}

			this.sendEmptyMessageDelayed(3, 10000l);
			break;
		default:
			break;
		}
	}

	private AVLMNative createEngine() {
		AVLMNative engine = null;
		String dataPath = String.format("%s/pattern", owner.owner.context.getFilesDir().getAbsolutePath());
		String libPath = "/data/data/com.zenralix.security/lib/libavlm.so";
		File folder = new File(dataPath);

		// unpack the bundled pattern once, when it is newer than the installed one
		if (!owner.owner.patternReady) {
			// If either parse fails, these defaults leave the bundle counted as newer, so it gets
			// unpacked.
			String[] lastPkg = { "0", "a" };
			long lastVer = 0;
			String[] patternPkg = { "1", "a" };
			long patternVer = 1;

			try {
				patternPkg = "20120417.a".split("\\.");
				patternVer = Long.parseLong(patternPkg[0]);
				lastPkg = owner.owner.prefs.getString("virus_pattern_ver", "0.a").split("\\.");
				lastVer = Long.parseLong(lastPkg[0]);
			} catch (Exception e) {
			}

			// Unpacks when the folder is missing, when the numeric part before the dot is higher,
			// or when that part ties and the suffix sorts later.
			if (!folder.exists() || patternVer > lastVer || (patternVer == lastVer && patternPkg[1].compareTo(lastPkg[1]) > 0)) {
				try {
					owner.owner.deleteRecursive(folder);
					ZipInputStream pattern = new ZipInputStream(owner.owner.context.getAssets().open("pattern.zip"));
					ZipEntry ze = pattern.getNextEntry();

					while (ze != null) {
						String fileName = ze.getName();
						File file = new File(dataPath + File.separator
								+ fileName);
						int count;
						byte[] buf = new byte[2048];

						if (file.exists())
							file.delete();

						if (!ze.isDirectory()) {
							FileOutputStream out = new FileOutputStream(dataPath
									+ File.separator + fileName);
							BufferedOutputStream dest = new BufferedOutputStream(
									out, buf.length);

							while ((count = pattern.read(buf, 0, buf.length)) != -1) {
								dest.write(buf, 0, count);
							}
							dest.flush();
							dest.close();
						} else {
							file.mkdirs();
						}

						pattern.closeEntry();
						ze = pattern.getNextEntry();
					}

					pattern.close();
					
					// The version is recorded only after every entry is extracted. An IOException
					// keeps the old record, but patternReady is still set below, so there is no
					// retry until a new manager exists.
					owner.owner.prefs.edit()
							.putString("virus_pattern_ver", "20120417.a").commit();
				} catch (IOException e) {
				}
			}

			owner.owner.patternReady = true;
		}

		PackageManager pm = owner.owner.context.getPackageManager();
		String s = owner.owner.context.getPackageName();
		PackageInfo pi;

		try {
			pi = pm.getPackageInfo(s, 0);
			// A system install loads the library from the system lib directory, any other install
			// from its data lib directory; a failed lookup keeps the default path.
			if ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
				libPath = "/system/lib/libavlm.so";
			} else {
				libPath = String.format("%s/lib/libavlm.so",
						pi.applicationInfo.dataDir);
			}
		} catch (PackageManager.NameNotFoundException e1) {
		}

		try {
			// The pattern path is a pattern folder inside the unpacked folder. Any constructor
			// failure returns null, which callers treat as no engine.
			engine = new AVLMNative(libPath, dataPath + "/pattern");
		} catch (Exception e) {
			engine = null;
		}

		return engine;
	}
}
