/*
 * Runs the LeanStorage component against a local DataStoreServer and checks the events each call
 * fires and the strings its builders and converters return. setUp starts the server, builds a
 * RecordingForm through Robolectric, registers the component's events under LeanStorage1 and
 * points Init at the server with the People class. Insert, Select, Update and Delete answer later
 * through events, so tests read them in order with next(), while the builders and converters
 * return at once. tearDown also fails the test if any event reached the form off the main thread.
 */
package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.fail;

import leanstorage.server.DataStoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LeanStorageTest {
  /**
   * Three objects: the two Bobs let update and delete act on more than one match, and the comma in
   * Paris, TX exercises CSV quoting.
   */
  private static final String PEOPLE = "[{\"name\":\"Bob\",\"age\":18,\"city\":\"Lyon\"},"
      + "{\"name\":\"Bob\",\"age\":30,\"city\":\"Paris, TX\"},"
      + "{\"name\":\"Ann\",\"age\":40,\"city\":\"Oslo\"}]";

  private DataStoreServer server;
  private RecordingForm form;
  private LeanStorage storage;
  /**
   * Number of recorded events already returned by next(), so each call yields the following one in
   * arrival order.
   */
  private int seen;

  @Before
  public void setUp() throws Exception {
    // The app id and key given here are the ones Init must send. A different key draws a 401 in
    // failuresFireGotError.
    server = new DataStoreServer(0, "app", "key");
    server.start();
    form = Robolectric.buildActivity(RecordingForm.class).setup().get();
    form.register("LeanStorage1", "AfterSelect", "AfterInsert", "AfterUpdate", "AfterDelete",
        "GotError");
    storage = new LeanStorage(form);
    storage.Init(server.url(), "app", "key", "People");
  }

  @After
  public void tearDown() {
    server.stop();
    assertFalse(form.offUiThread);
  }

  /** Waits, running the main looper, for the next event the form records. */
  private String next() throws InterruptedException {
    long deadline = System.currentTimeMillis() + 10000;
    while (System.currentTimeMillis() < deadline) {
      // Events posted to the main thread by background work are delivered only when the looper is
      // idled here.
      ShadowLooper.idleMainLooper();
      // dispatchEvent is synchronized on the form, so reading the list under the same lock cannot
      // overlap an add.
      synchronized (form) {
        if (form.events.size() > seen) {
          return form.events.get(seen++);
        }
      }
      Thread.sleep(10);
    }
    // fail always throws, so the return only satisfies the compiler.
    fail("no event after " + form.events);
    return null;
  }

  private void insertPeople() throws InterruptedException {
    storage.Insert(PEOPLE);
    // The argument is the number of objects created, here three.
    assertEquals("LeanStorage1$AfterInsert[3]", next());
  }

  private String select(String keys, String where) throws InterruptedException {
    // The last three arguments are the order and the skip and limit numbers, and empty strings are
    // accepted for all three.
    storage.Select(keys, where, "", "", "");
    return next();
  }

  @Test
  public void insertCreatesEachObject() throws Exception {
    storage.Insert("[{\"name\":\"Bob\"},{\"name\":\"Ann\"}]");
    assertEquals("LeanStorage1$AfterInsert[2]", next());
  }

  @Test
  public void selectGivesOnlyMatchingObjects() throws Exception {
    insertPeople();
    // The keys limit the fields returned, and the event carries the count and then the JSON array.
    // Only the Bob aged 30 passes both age > 20 and name is Bob.
    assertEquals("LeanStorage1$AfterSelect[1, [{\"name\":\"Bob\",\"age\":30}]]",
        select("name,age", storage.ConditionBuilder("age,>,20 and name,is,Bob")));
    // between becomes an $and of $gte and $lte, while = with a quoted value gives a plain equality
    // object.
    assertEquals("{\"$and\":[{\"name\":{\"$gte\":\"A\"}},{\"name\":{\"$lte\":\"B\"}}]}",
        storage.ConditionBuilder("name,between,\"A\",\"B\""));
    assertEquals("{\"name\":\"Ann\"}", storage.ConditionBuilder("name,=,\"Ann\""));
  }

  @Test
  public void updateChangesFoundObjects() throws Exception {
    insertPeople();
    // age,+,1 adds one to each match, so 18 becomes 19 and 30 becomes 31.
    storage.Update(storage.ConditionBuilder("name,is,Bob"), storage.ValueBuilder("age,+,1"));
    assertEquals("LeanStorage1$AfterUpdate[2]", next());
    assertEquals("LeanStorage1$AfterSelect[2, [{\"age\":19},{\"age\":31}]]",
        select("age", storage.ConditionBuilder("name,is,Bob")));
    // Two terms separated by a space merge into one object.
    assertEquals("{\"city\":\"Rome\",\"name\":\"Al\"}",
        storage.ValueBuilder("city,=,\"Rome\" name,is,\"Al\""));
  }

  @Test
  public void deleteRemovesFoundObjects() throws Exception {
    insertPeople();
    storage.Delete(storage.ConditionBuilder("name,is,Ann"));
    // Only Ann is removed, and the empty condition that follows selects both Bobs.
    assertEquals("LeanStorage1$AfterDelete[1]", next());
    assertEquals("LeanStorage1$AfterSelect[2, [{\"name\":\"Bob\"},{\"name\":\"Bob\"}]]",
        select("name", ""));
  }

  @Test
  public void convertsBetweenJsonArrayAndCsvTable() throws Exception {
    insertPeople();
    // -age sorts descending, giving Ann 40, Bob 30, Bob 18.
    storage.Select("name,city", "", "-age", "", "");
    String event = next();
    // Cuts the JSON array out of LeanStorage1$AfterSelect[3, [...]], from after the first ", " up
    // to the argument list's closing bracket.
    String data = event.substring(event.indexOf(", ") + 2, event.length() - 1);
    // The first line lists the keys, and Paris, TX is quoted because it contains a comma.
    assertEquals("name,city\nAnn,Oslo\nBob,\"Paris, TX\"\nBob,Lyon",
        storage.JsonArray2CsvTable(data));
    // Numeric cells, including -2.5, come back as JSON numbers rather than strings.
    assertEquals("[{\"name\":\"Bob\",\"age\":31},{\"name\":\"Ann\",\"age\":-2.5}]",
        storage.CsvTable2JsonArray("name,age\nBob,31\nAnn,-2.5"));
  }

  @Test
  public void failuresFireGotError() throws Exception {
    // Unparsable JSON fires GotError, and the event carries the input text.
    storage.Insert("{\"name\":");
    assertEquals("LeanStorage1$GotError[[{\"name\":]]", next());
    // Re-initialising with a wrong key makes the server answer 401, which is passed on as its JSON
    // body.
    storage.Init(server.url(), "app", "wrong", "People");
    assertEquals("LeanStorage1$GotError[{\"code\":401,\"error\":\"Unauthorized.\"}]",
        select("", ""));
  }

  @Test
  public void badInputThrows() {
    // These errors are thrown from the call itself, so no event is awaited.
    assertEquals("need a number for skip or limit",
        assertThrows(RuntimeException.class, () -> storage.Select("", "", "", "", "ten")).getMessage());
    assertEquals("unknown logic",
        assertThrows(RuntimeException.class, () -> storage.ConditionBuilder("a,=,1 xor b,=,2")).getMessage());
    assertEquals("bad format for condition",
        assertThrows(RuntimeException.class, () -> storage.ConditionBuilder("a,=")).getMessage());
  }
}
