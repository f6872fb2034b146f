// Stand-in for the report service, which can not be had: a small HTTP server on a loopback port
// that reads the app's multipart upload (part "uuid" = ClientInfo, part "file" = ItemBundle,
// zipped when named upload.zip), decodes both with the project's own message classes, prints
// what arrived and answers with an (empty) UpdateInfo. The app keeps its URL; point it here with
// -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>. Runs on a plain JVM: no android classes.
package reportservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zenralix.security.service.messages.ClientInfo;
import com.zenralix.security.service.messages.ClientInfoBuilder;
import com.zenralix.security.service.messages.ItemBundle;
import com.zenralix.security.service.messages.ItemBundleBuilder;
import com.zenralix.security.service.messages.UpdateInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipInputStream;

public final class ReportServer {
	/** One upload as it arrived. */
	public static final class Upload {
		public final String deviceId;
		public final ItemBundle bundle; // null when the upload had no file part
		public final boolean zipped;

		Upload(String deviceId, ItemBundle bundle, boolean zipped) {
			this.deviceId = deviceId;
			this.bundle = bundle;
			this.zipped = zipped;
		}
	}

	private static final String DELIMITER = "--******";
	private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
	private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

	private final HttpServer server;
	/** Every upload received, oldest first. */
	public final List<Upload> uploads = new CopyOnWriteArrayList<>();
	/** The status answered; anything but 200 is answered without a body. */
	public volatile int status = 200;

	private ReportServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** Starts listening on 127.0.0.1:port (0 picks a free port). */
	public static ReportServer start(int port) throws IOException {
		return new ReportServer(port);
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			int answer = 400;
			try {
				Upload upload = decode(exchange.getRequestBody().readAllBytes());
				uploads.add(upload);
				System.out.println("upload from " + upload.deviceId + ": "
						+ (upload.bundle == null ? 0 : upload.bundle.getItemsCount()) + " scan reports, "
						+ (upload.bundle == null ? 0 : upload.bundle.getEntriesCount()) + " device reports"
						+ (upload.zipped ? " (zipped)" : "") + " -> " + status);
				answer = status;
			} catch (Exception e) {
				System.out.println("unreadable upload: " + e);
			}
			if (answer != 200) {
				exchange.sendResponseHeaders(answer, -1);
				return;
			}
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			UpdateInfo.newBuilder().build().writeTo(reply);
			exchange.sendResponseHeaders(200, reply.size() == 0 ? -1 : reply.size());
			if (reply.size() != 0)
				exchange.getResponseBody().write(reply.toByteArray());
		} finally {
			exchange.close();
		}
	}

	/** Splits the multipart body on its fixed boundary and decodes both parts. */
	static Upload decode(byte[] body) throws IOException {
		String text = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
		Map<String, byte[]> parts = new HashMap<>();
		String fileName = null;
		int at = text.indexOf(DELIMITER + "\r\n");
		while (at >= 0 && !text.startsWith(DELIMITER + "--", at)) {
			int head = text.indexOf("\r\n\r\n", at);
			int end = text.indexOf("\r\n" + DELIMITER, head + 4);
			if (head < 0 || end < 0)
				throw new IOException("broken multipart body");
			String headers = text.substring(at, head);
			Matcher name = NAME.matcher(headers);
			if (!name.find())
				throw new IOException("part without a name");
			byte[] data = new byte[end - head - 4];
			System.arraycopy(body, head + 4, data, 0, data.length);
			parts.put(name.group(1), data);
			if ("file".equals(name.group(1))) {
				Matcher file = FILENAME.matcher(headers);
				fileName = file.find() ? file.group(1) : null;
			}
			at = end + 2;
		}
		if (!parts.containsKey("uuid"))
			throw new IOException("no uuid part");
		ClientInfo client = ((ClientInfoBuilder) ClientInfo.newBuilder()
				.parseFrom(new ByteArrayInputStream(parts.get("uuid")))).buildPartial();
		boolean zipped = "upload.zip".equals(fileName);
		ItemBundle bundle = null;
		if (parts.containsKey("file")) {
			InputStream in = new ByteArrayInputStream(parts.get("file"));
			if (zipped) {
				ZipInputStream zip = new ZipInputStream(in);
				if (zip.getNextEntry() == null)
					throw new IOException("empty upload.zip");
				in = zip;
			}
			bundle = ((ItemBundleBuilder) ItemBundle.newBuilder().parseFrom(in)).build();
		}
		return new Upload(client.getImei(), bundle, zipped);
	}

	/** Port from the first argument, else -Dreportservice.port, else 8089. */
	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0])
				: Integer.getInteger("reportservice.port", 8089);
		ReportServer server = start(port);
		System.out.println("report-service stand-in on 127.0.0.1:" + server.port());
		Thread.currentThread().join();
	}
}
