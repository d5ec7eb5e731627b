/*
 * Carries the line protocol over one socket in UTF-8: each request writes one line and blocks
 * until one response line is read.
 */
package com.valsalor.servlink;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * The line protocol over one TCP socket: one request line, one response line.
 */
final class SocketTransport implements ServLinkSession.Transport {
    private final Socket _socket;
    private final BufferedReader _in;
    private final Writer _out;

    SocketTransport(Socket socket) throws IOException {
        _socket = socket;
        _in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        _out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
    }

    /**
     * Synchronized so concurrent callers cannot interleave one request with another's answer; the
     * flush sends the line before waiting, and end of stream becomes an IOException the session
     * treats as a failed link.
     */
    public synchronized String request(String line) throws IOException {
        _out.write(line);
        _out.write('\n');
        _out.flush();
        final String answer = _in.readLine();
        if (answer == null) {
            throw new IOException("The control closed the connection");
        }
        return answer;
    }

    /**
     * Closing the socket also makes a read blocked in another thread throw.
     */
    public void close() {
        try {
            _socket.close();
        } catch (IOException e) {
            // already closed
        }
    }
}
