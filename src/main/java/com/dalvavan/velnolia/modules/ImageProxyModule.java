/*
 * Runs a small HTTP module with three routes: a proxy that forwards GET or POST requests to an
 * outside URL allowed by a pattern whitelist, a route that serves or deletes cached proxy results
 * by hex key, and a route that replaces or deletes that whitelist. doStart matches the request
 * path against ROUTES and hands the matcher to a RouteHandler, which calls the matching instance
 * method. Any HttpException thrown is turned into a response that carries CORS_HEADERS. A
 * successful POST is saved in a private cache directory under a SHA-256 key and answered with that
 * key, which the client then uses on the cache route. The whitelist lives in a singleton
 * WhitelistStore that is persisted to a private file and reloaded after every change.
 */
package com.dalvavan.velnolia.modules;

import android.content.Context;

import com.dalvavan.velnolia.AbstractMSModuleImpl;
import com.dalvavan.velnolia.VelnoLia;
import com.dalvavan.velnolia.VelnoLiaSPPConnectionListener;
import com.dalvavan.velnolia.http.BasicHeader;
import com.dalvavan.velnolia.http.Header;
import com.dalvavan.velnolia.utils.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ImageProxyModule extends AbstractMSModuleImpl {
	/**
	 * A LinkedHashMap keeps insertion order, so doStart tries the patterns in the order they are
	 * put below and the first find wins; for example "/img/proxy/ab12" fails the "$"-anchored
	 * first pattern and matches the second, with group 1 = "ab12".
	 */
	private static final LinkedHashMap<Pattern, RouteHandler> ROUTES = new LinkedHashMap<Pattern, ImageProxyModule.RouteHandler>();
	/**
	 * Every response from this module carries these headers, including error responses built in
	 * doStart.
	 */
	static Header[] CORS_HEADERS = new Header[]{
		new BasicHeader("Access-Control-Allow-Origin", "*"),
		new BasicHeader("Access-Control-Allow-Credentials", "true")
	};
	/**
	 * Holds one file per cached POST response, each named by its computeCacheKey value.
	 */
	static final File cacheDir;
	private static final WhitelistStore whitelist = WhitelistStore.getInstance();
	
	static {
		ROUTES.put(
			Pattern.compile("^/\\S+/proxy$"),
			new RouteHandler() {
				@Override
				public void dispatch(ImageProxyModule module, Matcher m)
						throws HttpException {
					module.handleProxy();
				}
			});
		ROUTES.put(
			Pattern.compile("^/\\S+/proxy/([0-9a-f]*)"),
			new RouteHandler() {
				@Override
				public void dispatch(ImageProxyModule module, Matcher m)
						throws HttpException {
					module.serveCachedFile(m.group(1));
				}
			});
		ROUTES.put(
			Pattern.compile("^/\\S+/whitelist$"),
			new RouteHandler() {
				@Override
				public void dispatch(ImageProxyModule module, Matcher m)
						throws HttpException {
					module.handleWhitelist();
				}
			});
		// Because this runs in the static initializer, VelnoLia must already have a context when
		// the class is first used.
		cacheDir = VelnoLia.getInstance().getContext().getDir("imageproxy_dat", Context.MODE_PRIVATE);
		// Loads the persisted patterns once at class load; later changes reload them through
		// WhitelistStore.
		whitelist.loadWhitelist();
		VelnoLia.getInstance().registerSPPConnectionNotify(new VelnoLiaSPPConnectionListener(){
			@Override
			public void onConnectionEvent(int eventType) {
				switch (eventType) {
				// Only event type 2 empties the cache; every other event is ignored.
				case 2:
					clearCache();
					break;
				default:
					break;
				}
			}
		});
	}
	
	/**
	 * Deletes each file in cacheDir; called from the connection listener and from a DELETE on the
	 * proxy route.
	 */
	private static void clearCache() {
		File[] files = cacheDir.listFiles();
		for(File f : files){
			f.delete();
		}
	}
	
	/**
	 * Records how far handleProxy got, so its error handlers know whether an error status can
	 * still be sent (INIT), whether a started response must be closed (RESPONDING), or whether
	 * nothing is left to do (FINISH).
	 */
	enum ResponseState { INIT, RESPONDING, FINISH }
	
	private void handleProxy() throws HttpException {
		// A DELETE on the proxy route clears the whole cache; methods other than GET, POST and
		// DELETE get 405.
		if (!(isGetMethod() || isPostMethod())) {
			if (isDeleteMethod()) {
				clearCache();
				sendResponse(200, null, CORS_HEADERS, null);
				return;
			}
			throw new HttpException(405);
		}

		String url = getRequestUri().getQueryParameter("url");
		if (url == null) {
			throw new HttpException(400, "no url parameter");
		}
		// If UTF-8 decoding throws, the exception is logged and the undecoded value is used as is.
		try {
			url = URLDecoder.decode(url, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			VelnoLia.Logger.w("ImageProxyModule", e);
		}
		
		// The whitelist is checked before any connection is opened, so a URL it rejects never
		// reaches the network.
		if (!whitelist.matches(url)) {
			throw new HttpException(403);
		}
		
		// The body is read before connecting because it serves both as the upload data and as part
		// of the cache key.
		byte[] postData = getWholeBody();

		ResponseState responseState = ResponseState.INIT;
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection)(new URL(url).openConnection());
			// Every client request header and the client's method are copied onto the outgoing
			// connection.
			for (Header header : getRequestInfo().getHeaders()) {
				connection.setRequestProperty(header.getName(), header.getValue());
			}
			connection.setRequestMethod(getRequestInfo().getMethod());
			if (isPostMethod()) {
				connection.setDoInput(true);
				// Fixed-length streaming sends the body length as Content-Length up front.
				connection.setFixedLengthStreamingMode(postData.length);
				OutputStream os = connection.getOutputStream();
				os.write(postData);
				os = connection.getOutputStream();
				os.close();
			}
			// A POST whose status is not 200 is not cached and falls through to the streaming path
			// below, just like a GET.
			if (isPostMethod()) {
				// a successful POST is stored in the cache and answered with its cache key
				if (connection.getResponseCode() == 200) {
					// The key covers both the URL and the body, so the same URL posted with
					// different bodies gets separate cache files.
					String cacheFileName = computeCacheKey(url, postData);
					File cacheFile = new File(cacheDir, cacheFileName);
					FileOutputStream cacheOut = new FileOutputStream(cacheFile);
					InputStream in = connection.getInputStream();
					 
					Utils.copy(in, cacheOut);
					cacheOut.close();
					// The response body is the key text; the client fetches the stored data later
					// with GET on ".../proxy/<key>".
					sendResponse(200, null, CORS_HEADERS, cacheFileName.getBytes());
					responseState = ResponseState.FINISH;
					return;
				}
			}

			List<Header> headers = new ArrayList<Header>();
			Map<String,List<String>> resHeaders = null;
			resHeaders = connection.getHeaderFields();
			for (Map.Entry<String, List<String>> entry : resHeaders.entrySet()) {
				// HttpURLConnection reports the status line under a null key, so that entry is
				// skipped.
				if (entry.getKey() == null) continue;
				for (String value: entry.getValue()) {
					if (entry.getKey().startsWith("X-Android")) continue;
					if (entry.getKey().equalsIgnoreCase("Content-Encoding")) {
						enableGzipEncoding();
					}
					headers.add(new BasicHeader(entry.getKey(), value));
				}
			}
			int resCode = connection.getResponseCode();
			// Status and headers go out before the body; after this call an error can no longer
			// change the status, which is why the state moves to RESPONDING.
			startResponse(resCode, headers);
			responseState = ResponseState.RESPONDING;
			InputStream resIs;
			// getInputStream throws for error statuses, so the error stream is read instead and
			// the upstream error body is still relayed.
			try {
			    resIs = connection.getInputStream();
			} catch (IOException e) {
			    resIs = connection.getErrorStream();
			}
			byte[] buffer = new byte[1024*4];
			int size;
			// Copies in 4 KiB chunks until read returns 0 or -1.
			while((size = resIs.read(buffer)) > 0) {
			    writeResponseData(buffer, 0 , size);
			}
			closeResponse();
			responseState = ResponseState.FINISH;					
		} catch (MalformedURLException e) {
			VelnoLia.Logger.d("ImageProxyModule", "MalformedURLException. url=" + url);
			if (responseState == ResponseState.INIT) {
				throw new HttpException(400, "Malformed URL. " + url);
			} else if (responseState == ResponseState.RESPONDING) {
				closeResponse();
			}
		} catch (IOException e) {
			VelnoLia.Logger.d("ImageProxyModule", "IOException. url=" + url);
			if (responseState == ResponseState.INIT) {
				throw new HttpException(400, "Failed to connect."  + " " + url);
			} else if (responseState == ResponseState.RESPONDING) {
				closeResponse();
			}
		} finally {
			// Runs on every exit, including the early return after caching a POST.
			Utils.close(connection);
		}
		
	}

	/**
	 * A POST with type=url treats the body as a URL and imports the whitelist fetched from it; any
	 * other POST saves the body text itself. A DELETE removes the whitelist, other methods get
	 * 405, and any fetch or save failure becomes a 400.
	 */
	private void handleWhitelist() throws HttpException {
		if (isPostMethod()) {
			String type = getRequestUri().getQueryParameter("type");
			if (type != null && type.equals("url")) {
				String url = new String(getWholeBody());
				try {
					HttpURLConnection connection = (HttpURLConnection)(new URL(url).openConnection());
					InputStream is = connection.getInputStream();
					whitelist.importWhitelist(is);
				} catch (MalformedURLException e) {
					VelnoLia.Logger.d("ImageProxyModule", "MalformedURLException. url=" + url);
					throw new HttpException(400);
				} catch (IOException e) {
					VelnoLia.Logger.w("ImageProxyModule", e);
					throw new HttpException(400);
				}
			} else {
				String value = new String(getWholeBody());
				try {
					whitelist.saveWhitelist(value);
				} catch (IOException e) {
					VelnoLia.Logger.w("ImageProxyModule", e);
					throw new HttpException(400);
				}
				
			}
			
			sendResponse(200, null, CORS_HEADERS, null);
			return;
		}
		if (isDeleteMethod()) {
			whitelist.deleteWhitelist();
			sendResponse(200, null, CORS_HEADERS, null);
			return;
		}
		throw new HttpException(405);
		
	}
	
	@Override
	protected byte[] doStart() {
		VelnoLia.Logger.d("ImageProxyModule", "ImageProxy started");
		
		String uriPath = getRequestUri().getPath();
		try {
			for (Pattern pattern : ROUTES.keySet()) {
				Matcher matcher = pattern.matcher(uriPath);
				if (matcher.find()) {
					ROUTES.get(pattern).dispatch(this, matcher);
					return null;
				}
			}
		} catch (HttpException e) {
			String message = e.getMessage();
			// The exception message becomes the response body; a null message gives no body.
			sendResponse(e.getStatusCode(), null, CORS_HEADERS, message == null? null : message.getBytes());
			return null;
		}
		
		sendResponse(400, null, CORS_HEADERS, null);
		return null;
	}
	
	interface RouteHandler {
		public void dispatch(ImageProxyModule module, Matcher m) throws HttpException;
	}
	
	/**
	 * Hashes the URL bytes in the platform default charset, then the body, and writes each digest
	 * byte as two lowercase hex digits, giving 64 characters that fit the cache route's [0-9a-f]
	 * group.
	 */
	static private String computeCacheKey(String url, byte[] postData) {
		try {
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			digest.update(url.getBytes());
			digest.update(postData);
			byte[] digest_ = digest.digest();
			StringBuffer hexString = new StringBuffer();
			for (int i = 0; i < digest_.length; i++) {
				// The padding keeps two digits per byte: 0x0a becomes "0a", not "a", so the key
				// length stays fixed.
				if ((digest_[i] & 0xff) < 16) {
					hexString.append('0');
				}
				hexString.append(Integer.toHexString(digest_[i] & 0xff));
			}
			return hexString.toString();
		} catch (NoSuchAlgorithmException e) {
			VelnoLia.Logger.w("ImageProxyModule", e);
		}
		return "";
	}

	/**
	 * A GET streams the named cache file and a DELETE removes it; a missing file gives 404 for
	 * both, and other methods get 405.
	 */
	private void serveCachedFile(String fileName) throws HttpException {
		if (isGetMethod()) {
			File file = new File(cacheDir, fileName);
			if (! file.exists()) {
				throw new HttpException(404);
			}
			// The response has already started, so a read failure below is only logged, and
			// closeResponse still ends whatever was written.
			startResponse(200, CORS_HEADERS);
			FileInputStream is = null;
			try {
				is = new FileInputStream(file);
				byte[] buffer = new byte[1024*4];
				int size;
				while ((size = is.read(buffer)) > 0) {
					writeResponseData(buffer, 0, size);
				}
			} catch (FileNotFoundException e) {
				VelnoLia.Logger.w("ImageProxyModule", e);
			} catch (IOException e) {
				VelnoLia.Logger.w("ImageProxyModule", e);
			} finally {
				Utils.closeQuietly(is);
			}
			closeResponse();
			return;
		}
		if (isDeleteMethod()) {
			File file = new File(cacheDir, fileName);
			if (! file.exists()) {
				throw new HttpException(404);
			}
			file.delete();
			sendResponse(200, null, CORS_HEADERS, null);
			return;
		}
		throw new HttpException(405);
	}
	
	/**
	 * Holds the compiled whitelist patterns; each mutator is synchronized, and each one rewrites
	 * or removes the saved file before reloading or clearing, so the in-memory list follows the
	 * file.
	 */
	static class WhitelistStore {
		static private WhitelistStore INSTANCE = new WhitelistStore();
		
		private List<Pattern> patterns;
		
		private WhitelistStore() {
			patterns = new ArrayList<Pattern>();
		}
		
		static private WhitelistStore getInstance() {
			return INSTANCE;
		}
		
		synchronized void saveWhitelist(String data) throws IOException {
			VelnoLia.Logger.d("ImageProxyModule", "update(String)");
			Context context = VelnoLia.getInstance().getContext();
			OutputStreamWriter out = null;
			try {
				out = new OutputStreamWriter(context.openFileOutput("imageproxy_whitelist", Context.MODE_PRIVATE));
				out.write(data);
			} finally {
				Utils.closeQuietly(out);
			}
			loadWhitelist();
		}
		
		/**
		 * Each line is converted by Utils.convertToRegex and wrapped in ^...$, so a pattern must
		 * match the whole URL. A missing file leaves the list empty, and an IOException clears any
		 * lines already added.
		 */
		synchronized void loadWhitelist() {
			VelnoLia.Logger.d("ImageProxyModule", "load()");
			patterns.clear();
			
			BufferedReader reader = null;
			try {
				reader = new BufferedReader(new InputStreamReader(VelnoLia.getInstance().getContext().openFileInput("imageproxy_whitelist")));
				
				String line;
				while ((line = reader.readLine()) != null) {
					line = "^" + Utils.convertToRegex(line) + "$";
					patterns.add(Pattern.compile(line));
				}
			} catch (FileNotFoundException e) {
				// no whitelist saved yet
			} catch (IOException e) {
				VelnoLia.Logger.w("ImageProxyModule", e);
				patterns.clear();
			} finally {
				Utils.closeQuietly(reader);
			}
		}
		
		/**
		 * The stream is first copied to a temporary file and then renamed over the saved file, so
		 * the old whitelist is replaced only after the copy has finished.
		 */
		synchronized void importWhitelist(InputStream inputStream) throws IOException {
			VelnoLia.Logger.d("ImageProxyModule", "update(InputStream)");
			Context context = VelnoLia.getInstance().getContext();
			File tempFile = null;
			FileOutputStream tempOut = null;

			try {
				tempFile = File.createTempFile("_tmp", ".dat", context.getCacheDir());
				tempOut = new FileOutputStream(tempFile);
				Utils.copy(inputStream, tempOut);
			} finally {
				Utils.closeQuietly(tempOut);
			}

			File savedFile = new File(context.getFilesDir(), "imageproxy_whitelist");
			
			tempFile.renameTo(savedFile);
			
			loadWhitelist();
		}
		
		/**
		 * After this the list is empty, so matches accepts every URL.
		 */
		synchronized void deleteWhitelist() {
			VelnoLia.Logger.d("ImageProxyModule", "delete");
			Context context = VelnoLia.getInstance().getContext();

			File savedFile = new File(context.getFilesDir(), "imageproxy_whitelist");
			savedFile.delete();
			
			patterns.clear();
		}
		
		boolean matches(String url) {
			// an empty whitelist allows every URL
			if (patterns.isEmpty()) {
				return true;
			}

			for (Pattern pattern : patterns) {
				Matcher m = pattern.matcher(url);
				// Since each pattern is anchored with ^ and $, find here only succeeds when the
				// whole URL matches.
				if (m.find()) {
					return true;
				}
			}

			return false;
		}
	}
}
