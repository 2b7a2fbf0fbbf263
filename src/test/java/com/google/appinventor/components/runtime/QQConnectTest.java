/*
 * Drives QQConnect.RequestAsync against a local HttpServer and checks which event each reply
 * produces under its request code. setUp starts the server on a free loopback port with three
 * paths, echo, missing and text, and points the qqsdk.base.url property at it, which the request
 * code reads each time it sends. Replies come back as events on the main thread, and awaitEvents
 * idles the looper until enough have arrived, failing if any arrived off that thread. tearDown
 * stops the server and clears the property so it does not carry over into other tests.
 */
package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class QQConnectTest {
  /**
   * Must match the property name the request code reads.
   */
  private static final String BASE = "qqsdk.base.url";
  private HttpServer server;
  private RecordingForm form;
  private QQConnect qq;

  @Before
  public void setUp() throws IOException {
    // Port 0 lets the system pick a free port, and a backlog of 0 takes the default.
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    // Answers with the method and the parameters it got (query or body) as JSON.
    server.createContext("/echo", exchange -> {
      // The raw query keeps the encoding as sent, so a space shows as +. Values must contain no
      // quote, because the reply JSON is built by concatenation.
      String params = "GET".equals(exchange.getRequestMethod())
          ? exchange.getRequestURI().getRawQuery()
          : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      reply(exchange, 200, "{\"m\":\"" + exchange.getRequestMethod() + "\",\"p\":\"" + params
          + "\"}");
    });
    server.createContext("/missing", exchange -> reply(exchange, 404, "{}"));
    server.createContext("/text", exchange -> reply(exchange, 200, "not json"));
    server.start();
    // Uses the port the system chose above, with a trailing / because the path is appended
    // directly.
    System.setProperty(BASE, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    form = Robolectric.buildActivity(RecordingForm.class).setup().get();
    form.register("QQConnect1", "RequestAsyncSucceed", "RequestAsyncError");
    qq = new QQConnect(form);
  }

  @After
  public void tearDown() {
    server.stop(0);
    System.clearProperty(BASE);
  }

  private static void reply(HttpExchange exchange, int status, String body) throws IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    // Sends the exact body length first, and closing the stream below ends the exchange.
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  /** Runs the main looper until count events have arrived, for at most ten seconds. */
  private void awaitEvents(int count) throws InterruptedException {
    long deadline = System.currentTimeMillis() + 10000;
    // Stops early once count events are in. If the deadline passes, the assertion message lists
    // whatever arrived.
    while (form.events.size() < count && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }
    assertEquals(form.events.toString(), count, form.events.size());
    assertFalse(form.offUiThread);
  }

  @Test
  public void jsonRepliesSucceedUnderTheirOwnRequestCodes() throws Exception {
    // The space in "a b" reaches the server form-encoded as +, and the POST number 2 arrives as
    // the text n=2.
    qq.RequestAsync(1, "echo", "{\"n\":\"a b\"}", "GET");
    qq.RequestAsync(2, "echo", "{\"n\":2}", "POST");
    awaitEvents(2);
    // Each request runs on its own thread, so the two events can arrive in either order and are
    // compared as a set.
    assertEquals(new HashSet<>(Arrays.asList(
        "QQConnect1$RequestAsyncSucceed[1, {\"m\":\"GET\",\"p\":\"n=a+b\"}]",
        "QQConnect1$RequestAsyncSucceed[2, {\"m\":\"POST\",\"p\":\"n=2\"}]")),
        new HashSet<>(form.events));
  }

  @Test
  public void failuresGiveRequestAsyncErrorOfTheirKind() throws Exception {
    qq.RequestAsync(3, "missing", "{}", "GET");
    awaitEvents(1);
    // A 404 reply maps to the error kind HttpStatusException, with the status in its message.
    assertEquals("QQConnect1$RequestAsyncError[3, HttpStatusException, "
        + "http status code error:404]", form.events.get(0));

    // A 200 reply that is not JSON fails parsing and is reported as JSONException.
    qq.RequestAsync(4, "text", "{}", "GET");
    awaitEvents(2);
    assertTrue(form.events.get(1),
        form.events.get(1).startsWith("QQConnect1$RequestAsyncError[4, JSONException, "));

    int closedPort;
    // Binds a free port and closes it at once, leaving no listener there, so the connection is
    // refused and reported as IOException.
    try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      closedPort = socket.getLocalPort();
    }
    // Changing the property after setUp still takes effect, because it is read for each request.
    System.setProperty(BASE, "http://127.0.0.1:" + closedPort + "/");
    qq.RequestAsync(5, "echo", "{}", "GET");
    awaitEvents(3);
    assertTrue(form.events.get(2),
        form.events.get(2).startsWith("QQConnect1$RequestAsyncError[5, IOException, "));
  }
}
