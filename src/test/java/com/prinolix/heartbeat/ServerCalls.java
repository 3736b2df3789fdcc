/*
 * Helpers shared by the Robolectric tests for reaching the app's backend. Requests are answered on
 * the main looper, so until alternates idling that looper with short sleeps until a value appears
 * or 10 s pass. result and error subscribe to an Observable and wait for its first outcome.
 * statusPage waits on a StateLayout, and login sends the same login request as the app and waits
 * for the token in MMKV. sha256 produces the password form that both the request and the seeded
 * users use.
 */
package com.prinolix.heartbeat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.LiveData;
import repository.BaseRepository;
import app.common.LoginState;
import com.prinolix.heartbeat.login.viewmodel.LoginViewModel;
import com.tencent.mmkv.MMKV;
import io.reactivex.rxjava3.core.Observable;
import viewstate.StateLayout;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import model.LoginModel;
import service.LoginConsumer;
import service.LoginService;
import app.network.SchedulerTransformer;

/** Waiting for the app's requests (io thread, answered on the main looper) and logging in. */
final class ServerCalls {
  private ServerCalls() {
  }

  /** Polls until value() is non-null, running the main looper meanwhile (at most 10 s). */
  static <T> T until(Supplier<T> value) {
    // After the deadline a null is returned as is, so callers check for null themselves, as
    // statusPage, result and login do.
    long deadline = System.currentTimeMillis() + 10_000;
    while (true) {
      // Idling before reading means a value posted to the main looper is seen in the same round.
      shadowOf(Looper.getMainLooper()).idle();
      T v = value.get();
      if (v != null || System.currentTimeMillis() > deadline) {
        return v;
      }
      try {
        Thread.sleep(5);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** Waits until the state container shows the status page of the kind (1 empty, 2 error); its text. */
  static String statusPage(StateLayout layout, int kind) {
    // until needs a non-null value, so a match becomes the empty string and a mismatch becomes
    // null. Comparing through the boxed kind makes a null state count as a mismatch.
    if (until(() -> Integer.valueOf(kind).equals(layout.getCurrentState()) ? "" : null) == null) {
      throw new AssertionError("page " + kind + " not shown but " + layout.getCurrentState());
    }
    View page = layout.getPage(kind);
    // Gives null if the page is hidden even though the state matches. Otherwise gives the text of
    // the page's tv_tip view.
    return page.getVisibility() == View.VISIBLE ? ((TextView) page.findViewById(net.mmkj.lumao.R.id.tv_tip)).getText().toString() : null;
  }

  /**
   * Polls the current value, so a value already set by an earlier request is returned at once,
   * without waiting for a new one.
   */
  static <T> T value(LiveData<T> data) {
    return until(data::getValue);
  }

  /** The item the request emits; fails with the request's error. */
  static <T> T result(Observable<?> request) {
    // The item and the error share one holder and are told apart afterwards by instanceof.
    AtomicReference<Object> outcome = new AtomicReference<>();
    request.subscribe(outcome::set, outcome::set);
    Object o = until(outcome::get);
    if (o instanceof Throwable) {
      throw new AssertionError("request failed", (Throwable) o);
    }
    if (o == null) {
      throw new AssertionError("no answer");
    }
    @SuppressWarnings("unchecked") T t = (T) o;
    return t;
  }

  /** The error the request ends with. */
  static Throwable error(Observable<?> request) {
    AtomicReference<Object> outcome = new AtomicReference<>();
    // An item is wrapped into a string so it can never pass for the Throwable this waits for, and
    // the failure message names what came instead.
    request.subscribe(v -> outcome.set("answered: " + v), outcome::set);
    Object o = until(outcome::get);
    if (!(o instanceof Throwable)) {
      throw new AssertionError("expected an error, got " + o);
    }
    return (Throwable) o;
  }

  /** The login request as LoginClickListener sends it. */
  static Observable<?> loginRequest(Application app, String phone, String password) {
    // The map is an account login carrying the SHA-256 of the password rather than the plain text.
    // It becomes both the request params and the JSON body.
    LoginModel model = new LoginModel(app);
    Map<String, Object> map = new HashMap<>();
    map.put("type", "account");
    map.put("passport", phone);
    map.put("password", sha256(password));
    map.put("agreement", "agree");
    // The request carries the same two SchedulerTransformer steps, 0 then 1, as the other requests
    // in these tests.
    return ((LoginService) model.service.getValue()).login(model.getParams(map), BaseRepository.jsonBody(map))
        .compose(new SchedulerTransformer(0)).compose(new SchedulerTransformer(1));
  }

  /** Logs in the way the app does (LoginConsumer stores the token); returns the token. */
  static String login(Application app, String phone, String password) {
    // Logging out first removes any stored token, so only this login's token can end the wait
    // below, not an earlier user's.
    LoginState.logOut();
    LoginViewModel viewModel = new LoginViewModel(app, new LoginModel(app));
    // The two LoginConsumer instances are the item and the error handler. A refused login stores
    // no token and ends in the AssertionError below after 10 s.
    loginRequest(app, phone, password).subscribe(new LoginConsumer(viewModel, 1), new LoginConsumer(viewModel, 2));
    String token = until(() -> MMKV.defaultMMKV().getString(LoginState.TOKEN_KEY, null));
    if (token == null) {
      throw new AssertionError("login of " + phone + " failed");
    }
    return token;
  }

  static String sha256(String text) {
    try {
      StringBuilder hex = new StringBuilder();
      for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
        // Each byte is masked to its unsigned value and printed as two lowercase hex digits, so
        // the result is always 64 characters; for example, byte -1 becomes 255 and prints "ff".
        hex.append(String.format("%02x", b & 255));
      }
      return hex.toString();
    } catch (Exception e) {
      // SHA-256 is a standard algorithm of every Java platform, so this only turns an unexpected
      // failure into a test error.
      throw new AssertionError(e);
    }
  }
}
