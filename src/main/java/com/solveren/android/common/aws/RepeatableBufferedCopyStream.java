/*
 * Copies an input stream to an output stream in 1024-byte chunks and retries a failed read or
 * write. Before each read the input is marked, so a failed read can reset and read the same bytes
 * again. copyInputToOutput then flushes and closes both streams.
 */
package com.solveren.android.common.aws;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RepeatableBufferedCopyStream {
	// FIXME: this code does not handle offsets to read/write to buffer.
	final int BUFFER_SIZE = 1024;
	/**
	 * Allows up to 10 retries after the first try: the exception is rethrown when the count
	 * reaches 11.
	 */
	final int MAX_RETRY_COUNT = 10;
	final int EOF = -1;
	private final BufferedInputStream input;
	private final BufferedOutputStream output;
	private final boolean repeatable;

	public RepeatableBufferedCopyStream(InputStream inputStream, OutputStream outputStream) {
		input = new BufferedInputStream(inputStream, BUFFER_SIZE);
		output = new BufferedOutputStream(outputStream, BUFFER_SIZE);
		repeatable = input.markSupported();
	}
	
	private int read(byte[] buffer) throws IOException {
		return readwrite(true, buffer, 0);
	}
	
	private int readwrite(boolean read, byte[] buffer, int length) throws IOException {
		int count = 0;
		int result = 0;
		
		if(!read && length<0) {
			throw new IOException("Cannot write to output stream because write length is less than zero.");
		}
		if(repeatable && read) {
			// The mark limit is one past the buffer size, so the whole chunk taken by the next
			// read stays resettable.
			input.mark(BUFFER_SIZE+1);
		}
		while(true) {
			try {
				if(read) {
					result = input.read(buffer);
				} else {
					output.write(buffer,0,length);
				}
				break;
			} catch(IOException exception) {
				count++;
				//If not reapeatable, just throw the original exception
				//Or too many tries, just throw the original exception
				if(!repeatable || count>MAX_RETRY_COUNT){
					throw exception;
				}
				if(read) {
					// Only a read is rewound; a failed write just repeats the same buffer and
					// length.
					input.reset();
				}
			}
		}
		return result;
	}
	
	private void write(byte[] buffer, int size) throws IOException {
		readwrite(false, buffer, size);
	}

	public void copyInputToOutput() throws IOException {
		byte[] _buffer = new byte[BUFFER_SIZE];
		int byteCount;
		do {
			byteCount = read(_buffer);
			if(byteCount > 0) {
				write(_buffer, byteCount);
			}
		} while(byteCount > 0);
		output.flush();
		input.close();
		output.close();
	}

}
