package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import android.os.Looper;

import java.io.File;
import java.net.ServerSocket;
import java.util.Collections;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FtpClientTest {
  @Rule public TemporaryFolder home = new TemporaryFolder();

  private FtpServer server;
  private int port;
  private RecordingForm form;
  private volatile Thread connectThread;
  private FtpClient ftp;

  @Before
  public void setUp() throws Exception {
    new File(home.getRoot(), "dir").mkdir();
    port = freePort();
    FtpServerFactory serverFactory = new FtpServerFactory();
    ListenerFactory listener = new ListenerFactory();
    listener.setServerAddress("127.0.0.1");
    listener.setPort(port);
    serverFactory.addListener("default", listener.createListener());
    BaseUser user = new BaseUser();
    user.setName("user");
    user.setPassword("secret");
    user.setHomeDirectory(home.getRoot().getAbsolutePath());
    user.setAuthorities(Collections.emptyList());
    serverFactory.setUserManager(new PropertiesUserManagerFactory().createUserManager());
    serverFactory.getUserManager().save(user);
    server = serverFactory.createServer();
    server.start();

    form = Robolectric.buildActivity(RecordingForm.class).setup().get();
    form.register("FtpClient1", "GotConnectResult");
    ftp = new FtpClient(form) {
      @Override
      boolean connect(String path) {
        connectThread = Thread.currentThread();
        return super.connect(path);
      }
    };
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void connectLogsInAndEntersTheDirectoryOffTheUiThread() throws Exception {
    String path = "ftp://user:secret@127.0.0.1:" + port + "/dir";
    assertEquals("FtpClient1$GotConnectResult[" + path + ", true]", connect(path));
    assertFalse(form.offUiThread);
    assertNotSame(Looper.getMainLooper().getThread(), connectThread);
  }

  @Test
  public void connectFailsOnWrongPasswordMissingDirectoryOrNoServer() throws Exception {
    String base = "127.0.0.1:" + port;
    String wrongPassword = "ftp://user:wrong@" + base + "/dir";
    String missingDir = "ftp://user:secret@" + base + "/missing";
    String noServer = "ftp://user:secret@127.0.0.1:" + freePort() + "/dir";
    for (String path : new String[] {wrongPassword, missingDir, noServer}) {
      assertEquals("FtpClient1$GotConnectResult[" + path + ", false]", connect(path));
    }
  }

  /** Calls Connect and runs the main looper until its event arrives, within a deadline. */
  private String connect(String path) throws InterruptedException {
    form.events.clear();
    ftp.Connect(path);
    long deadline = System.currentTimeMillis() + 20000;
    while (form.events.isEmpty() && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20);
    }
    assertEquals(1, form.events.size());
    return form.events.get(0);
  }

  private static int freePort() throws Exception {
    try (ServerSocket socket = new ServerSocket(0)) {
      return socket.getLocalPort();
    }
  }
}
