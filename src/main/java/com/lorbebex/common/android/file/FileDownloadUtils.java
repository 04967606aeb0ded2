package com.lorbebex.common.android.file;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

/**
 * Static HTTP helpers on Apache HttpClient. Every call creates a new DefaultHttpClient and
 * advertises gzip. Only status codes below 300 count as success.
 */
public class FileDownloadUtils {
	/**
	 * Same as readContentFromUrl executing a json post, but with a param name of jsonRequest
	 * */
	public static String executeJsonRequest(String url, String jsonRequest) {
		// A null jsonRequest sends a POST with no body.
		List<NameValuePair> nameValuePairs = getNameValueParams(jsonRequest);
		return readContentFromUrl(url, nameValuePairs);
	}

	private static List<NameValuePair> getNameValueParams(String jsonRequest) {
		// Null rather than an empty list, so that createHttpRequest attaches no entity.
		List<NameValuePair> nameValuePairs = null;
		if (jsonRequest != null)
			nameValuePairs = new ParameterBuilder("jsonRequest", jsonRequest).getParameters();
		return nameValuePairs;
	}

	// Each line is passed to the listener as it is read instead of
	// collecting the whole response into a string.
	public static void executeJsonRequestAndProcessLineByLine(String url, String jsonRequest,
			LineByLineDownloadListener listener) {
		List<NameValuePair> nameValuePairs = getNameValueParams(jsonRequest);
		// Declared outside the try so the final callback still gets the count of lines delivered
		// before any failure.
		int lineCount = 0;
		HttpClient httpClient = new DefaultHttpClient();
		try {
			HttpPost httpPost = createHttpRequest(url, nameValuePairs);
			modifyRequestToAcceptGzipResponse(httpPost);
			HttpResponse httpResponse = httpClient.execute(httpPost);
			HttpEntity httpEntity = httpResponse.getEntity();
			// A status of 300 or above, or a missing entity, delivers no lines, but the listener
			// still gets onAllLinesReceived(0).
			if (httpResponse.getStatusLine().getStatusCode() < HttpStatus.SC_MULTIPLE_CHOICES && httpEntity != null) {
				InputStream ungzippedContent = getUngzippedContent(httpEntity);
				// Always decoded as UTF-8, whatever charset the response declares. The reader uses
				// a 1000-char buffer.
				BufferedReader reader = new BufferedReader(new InputStreamReader(ungzippedContent, Charset
						.forName(HTTP.UTF_8)), 1000);
				try {
					String line = reader.readLine();
					while (line != null) {
						listener.onLineReceived(lineCount, line);
						lineCount++;
						line = reader.readLine();
					}
				} finally {
					reader.close();
				}
			}
		} catch (Exception e) {
			// Every exception is swallowed here, including ones thrown by the listener itself.
			e.printStackTrace();
		} finally {
			httpClient.getConnectionManager().shutdown();
		}
		// Called exactly once on every path, including after errors.
		listener.onAllLinesReceived(lineCount);
	}

	public static interface LineByLineDownloadListener {
		/**
		 * Called when a line is read
		 * 
		 * @param index
		 *            The index to the line that was just read
		 * @param line
		 *            the line that was just read
		 */
		public void onLineReceived(int index, String line);

		/**
		 * Called when all lines are read (immediately after the last line is
		 * read)
		 * 
		 * @param count
		 *            The number of lines that were read (the last index would
		 *            be count-1)
		 */
		public void onAllLinesReceived(int count);
	}

	/**
	 * Creates a post request with the passed in parameters and reads the
	 * content of the resulting page. Returns null on failure - check logcat
	 * for relevant error messages
	 * 
	 * @param url
	 *            - String url to fetch
	 * @param nameValuePairs
	 *            - List<NameValuePair> parameters, for post request
	 * @return - String content of fetched page or null if there are any network
	 *         errors.
	 */
	public static String readContentFromUrl(String url, List<NameValuePair> nameValuePairs) {
		HttpPost httpPost = createHttpRequest(url, nameValuePairs);
		return readContentFromRequest(httpPost);
	}

	private static HttpPost createHttpRequest(String url, List<NameValuePair> nameValuePairs) {
		HttpPost httpPost = new HttpPost(url);
		// Sends only the language code, such as "en", without a region.
		httpPost.addHeader("Accept-Language", Locale.getDefault().getLanguage());
		if (nameValuePairs != null) {
			UrlEncodedFormEntity requestEntity = null;
			try {
				requestEntity = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
			} catch (UnsupportedEncodingException e) {
				// UTF-8 support is guaranteed by Java, so this wrap should never be reached.
				throw new RuntimeException(e);
			}
			// Produces "application/x-www-form-urlencoded; charset=UTF-8".
			requestEntity.setContentType(URLEncodedUtils.CONTENT_TYPE + HTTP.CHARSET_PARAM + HTTP.UTF_8);
			httpPost.setEntity(requestEntity);
		}
		return httpPost;
	}

	/**
	 * Creates a get request for the passed in url and reads the content
	 * of the resulting page. Returns null on failure - check logcat for
	 * relevant error messages
	 * 
	 * @param url
	 *            - String url to fetch
	 * @return - String content of fetched page or null if there are any network
	 *         errors.
	 */
	public static String readContentFromUrlViaGet(String url) {
		HttpGet httpGet = new HttpGet(url);
		return readContentFromRequest(httpGet);
	}

	private static String readContentFromRequest(HttpUriRequest request) {
		String content = null;
		HttpClient httpClient = new DefaultHttpClient();
		try {
			modifyRequestToAcceptGzipResponse(request);
			final HttpResponse response = httpClient.execute(request);
			// 1xx and 3xx-and-up responses return null, just like network errors. Their bodies are
			// not read.
			if (response.getStatusLine().getStatusCode() < HttpStatus.SC_MULTIPLE_CHOICES) {
				content = getResponseText(response);
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			httpClient.getConnectionManager().shutdown();
		}

		return content;
	}

	public static String getResponseText(final HttpResponse response) throws IOException {
		HttpEntity httpEntity = response.getEntity();
		// A missing entity gives null, which is distinct from an empty body "".
		if (httpEntity == null) {
			return null;
		}
		InputStream ungzippedContent = getUngzippedContent(httpEntity);
		return readStreamToString(ungzippedContent);
	}

	public static String readStreamToString(InputStream ungzippedContent) throws IOException {
		StringBuilder fullResponse = new StringBuilder();

		BufferedReader reader = new BufferedReader(new InputStreamReader(ungzippedContent, Charset.forName(HTTP.UTF_8)), 1000);
		String line = reader.readLine();
		while (line != null) {
			// readLine strips line terminators, so lines are joined with no separator: "a\nb"
			// becomes "ab".
			fullResponse.append(line);
			line = reader.readLine();
		}
		// The passed-in stream is closed here.
		ungzippedContent.close();
		return fullResponse.toString();
	}

	/**
	 * Add the header to tell the server we're cool with getting gzipped
	 * responses
	 */
	private static void modifyRequestToAcceptGzipResponse(HttpRequest request) {
		request.addHeader("Accept-Encoding", "gzip");
	}

	/**
	 * If the response is gzipped, this will return an input stream that will
	 * ungzip whatever comes over the wires, as needed.
	 */
	private static InputStream getUngzippedContent(HttpEntity entity) throws IOException {
		InputStream responseStream = entity.getContent();
		if (responseStream == null)
			return responseStream;
		Header header = entity.getContentEncoding();
		if (header == null)
			return responseStream;
		String contentEncoding = header.getValue();
		if (contentEncoding == null)
			return responseStream;
		// This is a substring match, so any encoding value containing "gzip" is unwrapped.
		if (contentEncoding.contains("gzip"))
			responseStream = new GZIPInputStream(responseStream);
		return responseStream;
	}

	/** Builds a list of post parameters. */
	public static class ParameterBuilder {
		private List<NameValuePair> parameters;

		public ParameterBuilder() {
			parameters = new ArrayList<NameValuePair>();
		}

		public ParameterBuilder(String name, String value) {
			this();
			add(name, value);
		}

		public static ParameterBuilder createAndAdd(String name, String value) {
			return new ParameterBuilder(name, value);
		}

		public ParameterBuilder add(String name, String value) {
			parameters.add(new BasicNameValuePair(name, value));
			return this;
		}

		/**
		 * Unlike add, this skips the pair when either the name or the value is null.
		 */
		public ParameterBuilder addOpt(String name, String value) {
			if (name != null && value != null) {
				return add(name, value);
			}
			return this;
		}

		public ParameterBuilder add(String name, boolean flag) {
			return add(name, String.valueOf(flag));
		}

		/**
		 * Returns the live list, so later add calls also change lists already handed out.
		 */
		public List<NameValuePair> getParameters() {
			return parameters;
		}
	}

}
