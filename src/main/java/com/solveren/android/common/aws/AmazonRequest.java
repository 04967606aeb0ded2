/*
 * Uploads one file to an S3 bucket with a signed HTTPS PUT, and on a 2xx answer returns a
 * pre-signed GET link valid for ten years. send connects, signs, writes headers and streams the
 * body, then getResponse reads the status. Error bodies are parsed by S3ErrorHandler. On
 * RequestTimeTooSkewed the shared timestamp field is replaced by the server's Date and send runs
 * again.
 */
package com.solveren.android.common.aws;

import android.net.Uri;
import android.util.Log;

import com.solveren.android.common.aws.AmazonS3Uploader.AmazonS3TaskResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import javax.net.ssl.HttpsURLConnection;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class AmazonRequest {
	public enum HTTPMethod {
		PUT,
	}
	
	private HTTPMethod method;
	private String bucketName;
	private String fileName;
	private String contentType;
	private String timestamp;
	private String host;
	private String filePath;
	private HttpsURLConnection httpsConnection;
	private AmazonKey key;

	public AmazonRequest(HTTPMethod method, String bucketName,  String filePath, String fileName, String timestamp, String contentType, AmazonKey key) {
		this.method = method;
		this.bucketName = bucketName;
		this.filePath = filePath;
		this.fileName = fileName;
		this.timestamp = timestamp;
		this.contentType = contentType;
		this.key = key;
		// Virtual-hosted endpoint: the bucket is part of the host name, so the request path is
		// just fileName.
		host = bucketName + ".s3.amazonaws.com";
	}

	private HttpsURLConnection createConnection(String host, String fileName) throws IOException {
   		try {
			// fileName is used as the URL path, so it must start with "/"; the same value follows
			// bucketName in the signed resource, e.g. bucket "b" and "/a.jpg" give "/b/a.jpg".
			HttpsURLConnection cnx = (HttpsURLConnection)new URL("https", host, 443, fileName).openConnection();
			cnx.setDoOutput(true);
			return cnx;
		} catch (IOException exception) {
			throw new IOException(exception);
		}
	}
	
	private String createPreSignedUrl() throws UnsupportedEncodingException {
		// Ten years is 315,360,000 seconds, which fits in an int before it is added to the long
		// epoch seconds; a timestamp that fails to parse counts as 0.
		long pre10YearsExpirationTime = getExpirationTimeInSeconds(timestamp) + (10*(365*24*60*60));
		// The lines are the verb, two empty lines, the expiry in epoch seconds and the resource
		// path; the same expiry value goes into the query string below.
		String privateString = "GET"+"\n"+"\n"+"\n"+pre10YearsExpirationTime+"\n"+"/"+bucketName+fileName;
		String sign = key.sign(privateString);

		StringBuffer buffer = new StringBuffer().append("https://s3.amazonaws.com/" + bucketName + fileName);
		buffer.append("?AWSAccessKeyId="+key.getAccessKeyId());
		buffer.append("&Expires="+pre10YearsExpirationTime);
		buffer.append("&Signature="+URLEncoder.encode(sign, "UTF-8"));

		return buffer.toString();
	}
	
	private String createSignature() {
		StringBuffer buffer = new StringBuffer();
		// The lines are the verb, an empty second line, Content-type, Date and the
		// bucket-qualified resource. They must stay in step with the headers set in send, or what
		// is sent no longer matches what is signed.
		buffer.append(method).append("\n");
		buffer.append("").append("\n");
		buffer.append(contentType).append("\n");
		buffer.append(timestamp).append("\n");
		buffer.append(("/" + bucketName + fileName));

		return key.sign(buffer.toString());
	}
	
	// DateFormat does not cache! This function will recalculate the timestamp every time it is called!
	private long getExpirationTimeInSeconds(String timestamp) {
		long now = 0;
		DateFormat fmt = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
		fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
		try {
			// Dividing milliseconds by 1000 gives epoch seconds; on a ParseException the stack
			// trace is printed and 0 is returned.
			now = fmt.parse(timestamp).getTime()/1000;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return now;
	}
	
	private AmazonS3TaskResult getResponse() {
		AmazonS3TaskResult result = new AmazonS3TaskResult();
		try {
			int responseCode = httpsConnection.getResponseCode();
			// Integer division keeps only the hundreds digit, so 200 or 204 give 2 while 403 gives
			// 4.
			if(responseCode/100 == 2) {
				result.setUri(Uri.parse(createPreSignedUrl()));
			} else {
				result = getErrorResult(responseCode);
			}
		} catch(Exception exception) {
			// Also catches the RuntimeException that getS3ErrorCode throws on an unparsable error
			// body.
			result.setException(exception);
		}
		httpsConnection.disconnect();
		return result;
	}
	
	/**
	 * Feeds the error body to S3ErrorHandler and returns the joined text of its Code elements,
	 * empty when there is none; any parser failure is wrapped in a RuntimeException.
	 */
	private String getS3ErrorCode(InputStream inputStream) {
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(false);
			factory.setValidating(false);
			// Keep external entities out where the parser supports it
			try {
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (Exception ignored) {
			}
			SAXParser saxParser = factory.newSAXParser();
			S3ErrorHandler s3ErrorHandler = new S3ErrorHandler();
			saxParser.parse(inputStream, s3ErrorHandler);

			return s3ErrorHandler.getErrorCode();
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	public AmazonS3TaskResult getErrorResult(int responseCode) {
		InputStream inputStream = null;
		AmazonS3TaskResult result = new AmazonS3TaskResult();
		// getErrorStream can return null when the server sent no body, in which case the status
		// code itself becomes the message.
		inputStream = httpsConnection.getErrorStream();
		if (inputStream == null) {
			result.setException(new RuntimeException(String.valueOf(responseCode)));
		} else {
			String s3ErrorCode = getS3ErrorCode(inputStream);
			if (s3ErrorCode.equals("RequestTimeTooSkewed")) {
				// The retry is signed with the server's Date as the new timestamp, and that value
				// also becomes the base of the link expiry.
				timestamp = httpsConnection.getHeaderField("Date");
				httpsConnection.disconnect();
				// send opens a fresh connection and replaces httpsConnection, so the old one is
				// closed first.
				result = send();
			} else {
				result.setException(new RuntimeException(s3ErrorCode));
			}
		}
		return result;
	}

	/**
	 * Collects the character data inside Code elements, matched by tag name ignoring case, and
	 * logs all text seen so far once an Error element ends.
	 */
	class S3ErrorHandler extends DefaultHandler {
		private boolean inCode = false;
		private final StringBuffer fullMessage = new StringBuffer();
		private final StringBuffer code = new StringBuffer();

		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) {
			if (qName.equalsIgnoreCase("Code")) {
				inCode = true;
			}
		}

		@Override
		public void characters(char[] val, int offset, int length) {
			fullMessage.append(new String (val, offset, length));
			if (inCode) {
				code.append(new String (val, offset, length));
			}
		}

		@Override
		public void endElement(String uri, String localName, String qName) {
			if (qName.equalsIgnoreCase("Code")) {
				inCode = false;
			} else if (qName.equalsIgnoreCase("Error") && fullMessage.length() > 0) {
				Log.e("amazon", "Amazon S3 request error: " + fullMessage.toString());
			}
		}

		public String getErrorCode() {
			return code.toString();
		}
	}
	
	public AmazonS3TaskResult send() {
		AmazonS3TaskResult result;
		try {
			// A new connection is made on each call, which lets getErrorResult call send again
			// after a clock-skew error.
			httpsConnection = createConnection(host, fileName);
		} catch (IOException exception) {
			result = new AmazonS3TaskResult();
			result.setException(exception);
			return result;
		}
		String signature = createSignature();
		String authorizationHeader = "AWS "+key.getAccessKeyId()+":"+signature;
		try {
			httpsConnection.setRequestMethod(method.toString());
			httpsConnection.setRequestProperty("Connection", "close");
			httpsConnection.setRequestProperty("Date", timestamp);
			httpsConnection.setRequestProperty("Authorization", authorizationHeader);
			httpsConnection.setRequestProperty("Expect", "100-Continue");

			// A null filePath sends the PUT without a body.
			if (filePath != null) {
				File fileIn = new File(filePath);
				FileInputStream streamFile = new FileInputStream(fileIn);
				try {

				httpsConnection.setRequestProperty("Content-type", contentType);
				httpsConnection.setRequestProperty("Content-Length", String.valueOf(fileIn.length()));
				RepeatableBufferedCopyStream copyStream = new RepeatableBufferedCopyStream(streamFile, httpsConnection.getOutputStream());
				copyStream.copyInputToOutput();
				} finally {
					streamFile.close();
				}
			}
		} catch(IOException exception) {
			result = new AmazonS3TaskResult();
			result.setException(exception);
			return result;
		}
		result = getResponse();
		return result;
	}
}
