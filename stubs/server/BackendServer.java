// Stand-in (stubs/): a small working replacement of the app's SOAP backend
// (http://soap-service.example/FBCommWS.asmx and /Utilities.asmx), which can't be had here. It
// answers from data.txt beside it and serves the PNGs beside it under /images/. The app reaches it
// through the JVM's proxy settings: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class BackendServer {
	static final String DIR = "stubs/server/";
	static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

	private final List<String[]> data = new ArrayList<String[]>();
	private final Map<String, Integer> devices = new HashMap<String, Integer>();

	/** Starts the replacement on 127.0.0.1 at the given port (0: any free port). */
	public static HttpServer start(int port) throws IOException {
		final BackendServer backend = new BackendServer();
		for (String line : Files.readAllLines(new File(DIR, "data.txt").toPath(), StandardCharsets.UTF_8))
			if (!line.isEmpty() && !line.startsWith("#"))
				backend.data.add(line.split("\\|"));
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> backend.handle(exchange));
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]));
		System.out.println("Backend replacement listening on 127.0.0.1:" + server.getAddress().getPort());
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		if (path.startsWith("/images/")) {
			File image = new File(DIR, new File(path).getName());
			reply(exchange, image.isFile() ? 200 : 404, "image/png",
					image.isFile() ? Files.readAllBytes(image.toPath()) : new byte[0]);
			return;
		}
		int status = 200;
		String body;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Node operation = factory.newDocumentBuilder().parse(exchange.getRequestBody())
					.getElementsByTagNameNS(ENV, "Body").item(0).getFirstChild();
			while (!(operation instanceof Element))
				operation = operation.getNextSibling();
			Map<String, String> in = new HashMap<String, String>();
			for (Node n = operation.getFirstChild(); n != null; n = n.getNextSibling())
				if (n instanceof Element)
					in.put(n.getLocalName(), n.getTextContent());
			body = answer(path + "#" + operation.getLocalName(), in);
		} catch (Exception e) {
			status = 500;
			body = "<soap:Fault><faultcode>soap:Client</faultcode>" + el("faultstring", e.getMessage())
					+ "</soap:Fault>";
		}
		reply(exchange, status, "text/xml; charset=utf-8",
				("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENV
						+ "\"><soap:Body>" + body + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8));
	}

	private String answer(String operation, Map<String, String> in) {
		StringBuilder out = new StringBuilder();
		switch (operation) {
		case "/FBCommWS.asmx#GetCategoriesList":
			for (String[] row : data)
				if (row[0].equals("category") && row[1].equals(in.get("AppId")))
					out.append("<FBCom_Categories>").append(el("CategoryId", row[2]))
							.append(el("CategoryDesc", row[4])).append(el("CategoryName", row[3]))
							.append(el("IconUrl", row[5])).append("</FBCom_Categories>");
			return "<GetCategoriesListResponse xmlns=\"http://tempuri.org/\"><RetCategories>" + out
					+ "</RetCategories></GetCategoriesListResponse>";
		case "/FBCommWS.asmx#GetImageList":
			String category = in.get("CategoryId");
			int perPage = Integer.parseInt(in.get("ItemsPerPage"));
			int skip = Integer.parseInt(in.get("PageIndex")) * perPage;
			boolean known = false;
			for (String[] row : data) {
				known |= row[0].equals("category") && row[2].equals(category);
				if (row[0].equals("image") && row[1].equals(category) && skip-- <= 0 && perPage-- > 0)
					out.append("<FBCom_Images>").append(el("ImageId", row[2])).append(el("CategoryId", row[1]))
							.append(el("ImageURL", row[3])).append(el("ThumnailURL", row[4]))
							.append(el("Rank", row[5])).append(el("CreationDate", row[6])).append("</FBCom_Images>");
			}
			return "<GetImageListResponse xmlns=\"http://tempuri.org/\">"
					+ el("GetImageListResult", known ? "" : "No category " + category) + "<RetImages>"
					+ out + "</RetImages></GetImageListResponse>";
		case "/Utilities.asmx#SignUp":
			Integer device;
			synchronized (devices) {
				device = devices.get(in.get("GoogleID"));
				if (device == null)
					devices.put(in.get("GoogleID"), device = devices.size() + 1);
			}
			System.out.println("Sign-up: device " + device + " for " + in.get("GoogleID") + " ("
					+ in.get("AppId") + ", " + in.get("DeviceModel") + ", " + in.get("OSVersion") + ")");
			return "<SignUpResponse xmlns=\"http://tempuri.org/\">" + el("result", device) + "</SignUpResponse>";
		default:
			throw new IllegalArgumentException("Unknown operation " + operation);
		}
	}

	private static String el(String name, Object text) {
		return "<" + name + ">" + String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;") + "</" + name + ">";
	}

	private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
