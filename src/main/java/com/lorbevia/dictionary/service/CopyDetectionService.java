/*
 * A background service that watches the system clipboard and, when copy-to-get-meaning is on and
 * drawing over other apps is permitted, shows a floating bubble at the right edge that holds the
 * copied text. Tapping the bubble opens MainActivity with that text as "search_text". Dragging
 * moves it within vertical bounds, and dragging it far enough right removes it. It also disappears
 * after five seconds through the handler, which posts the service itself as the Runnable. onCreate
 * builds the overlay view, layout params and screen bounds that showPopUp, onTouch and run all
 * share, so it must run before any clip event.
 */
package com.lorbevia.dictionary.service;

import android.app.Service;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.lorbevia.dictionary.repository.SharedPreferenceRepository;
import com.lorbevia.dictionary.repository.SharedPreferenceRepositoryImpl;
import com.lorbevia.dictionary.ui.activity.MainActivity;
import com.lorbevia.dictionary.util.Util;
import com.lorbevia.english.khmer.app.R;

public class CopyDetectionService extends Service implements ClipboardManager.OnPrimaryClipChangedListener, View.OnAttachStateChangeListener, View.OnClickListener, View.OnTouchListener, Runnable {

  private static final String TAG = CopyDetectionService.class.getSimpleName();
  /**
   * Milliseconds before run() removes a shown bubble.
   */
  private static final long POP_UP_DISMISS_DURATION = 5000;

  private SharedPreferenceRepository sharedPreferenceRepository;

  /**
   * Initial positions are the raw touch-down point, used to tell a tap from a drag. Last positions
   * are the raw points already applied to the layout, so each move adds only the delta since then.
   */
  private int initialXPos;
  private int initialYPos;
  private int lastXPosition;
  private int lastYPosition;

  /**
   * MIN_X = width - diameter keeps the bubble fully on screen at the right edge. Example: width
   * 1080 and diameter 150 give MIN_X 930. MAX_X = 1080 - 150/3 = 1030 (the division binds first),
   * so past 1030 more than two-thirds of the bubble is off screen.
   */
  private int MIN_X;
  /**
   * 20% of the screen height. y stays strictly between this and height minus this, for example
   * between 400 and 1600 on a 2000-pixel screen.
   */
  private int MIN_INNER_Y;
  private int MAX_X;
  private int CLICK_EVENT_DISTANCE;

  private int windowHeight;
  private int windowWidth;

  private WindowManager.LayoutParams layoutParams;
  private ViewGroup overlayView;

  private long popupShownInTime = 0;
  // Clipboard changes this soon after a popup are ignored
  private long MIN_COPY_TIME_INTERVAL = 350;

  /**
   * Created when the service object is made, so posted dismissals run on that thread's looper.
   */
  private Handler handler = new Handler();

  private boolean isValidText(CharSequence text) {
    boolean isValid = true;
    if ((System.currentTimeMillis() - popupShownInTime) < MIN_COPY_TIME_INTERVAL) {
      return false;
    }
    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    ClipDescription description = clipboardManager.getPrimaryClipDescription();
    if (description != null) {
      if (description.getLabel() != null) {
        if (description.getLabel().equals("Word")) {
          return false;
        }
      }
      if (description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) || description.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML)) {
        // matches() requires the entire text to fit the pattern, so a sentence that merely
        // contains an address still passes.
        if (Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
          isValid = false;
        }
        if (Patterns.PHONE.matcher(text).matches()) {
          isValid = false;
        }
        if (Patterns.WEB_URL.matcher(text).matches()) {
          isValid = false;
        }
      } else {
        isValid = false;
      }
    } else {
      isValid = false;
    }
    return isValid;
  }

  private void showPopUp(CharSequence text) {
    // Every popup restarts at MIN_X and 30% of the height, whatever earlier drags did.
    layoutParams.x = MIN_X;
    layoutParams.y = (int) (windowHeight * 0.3);
    WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
    try {
      // Detaching first lets a new copy reuse the same view while it is still shown. If the view
      // is not attached, the removal throws, and the exception is caught and logged.
      windowManager.removeViewImmediate(overlayView);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    // The text travels as the view's tag until onClick reads it.
    overlayView.setTag(text.toString());
    windowManager.addView(overlayView, layoutParams);
    popupShownInTime = System.currentTimeMillis();
    // Restarts the five-second dismissal so it counts from the latest popup.
    handler.removeCallbacks(this);
    handler.postDelayed(this, POP_UP_DISMISS_DURATION);
  }

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onClick(View v) {
    String tag = (String) overlayView.getTag();
    WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
    handler.removeCallbacks(this);
    windowManager.removeView(overlayView);
    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
    // Required to start an activity from a service context.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("search_text", tag);
    startActivity(intent);
  }

  @Override
  public void onCreate() {
    super.onCreate();

    sharedPreferenceRepository = new SharedPreferenceRepositoryImpl(getApplicationContext());

    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    // Stays registered until onDestroy removes it.
    clipboard.addPrimaryClipChangedListener(this);

    windowWidth = getResources().getDisplayMetrics().widthPixels;
    windowHeight = getResources().getDisplayMetrics().heightPixels;

    MAX_X = windowWidth - getResources().getDimensionPixelSize(R.dimen.overlay_circle_diameter) / 3;
    MIN_INNER_Y = (int) (windowHeight * 0.2);

    MIN_X = windowWidth - getResources().getDimensionPixelSize(R.dimen.overlay_circle_diameter);
    CLICK_EVENT_DISTANCE = getResources().getDimensionPixelSize(R.dimen.click_event_detect_distance);

    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Inflated without a parent because the view becomes its own window through WindowManager.
    overlayView = (ViewGroup) inflater.inflate(R.layout.copy_overlay, null);
    // The window draws over other apps, lets key input reach the app underneath, and may extend
    // past screen edges.
    layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, PixelFormat.TRANSLUCENT);
    // With a top-left gravity, x and y are absolute offsets from the top-left corner, which the
    // bounds above assume.
    layoutParams.gravity = Gravity.LEFT | Gravity.TOP;

    overlayView.setOnTouchListener(this);
    overlayView.addOnAttachStateChangeListener(this);
  }

  @Override
  public void onDestroy() {
    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    clipboard.removePrimaryClipChangedListener(this);
    // A bubble still showing is removed with its pending dismissal.
    handler.removeCallbacks(this);
    // Removes a bubble that is still showing, and logs the exception when none is.
    run();
    super.onDestroy();
  }

  @Override
  public void onPrimaryClipChanged() {
    // Both conditions are checked on every clip change, so switching the setting takes effect
    // without restarting the service.
    if (sharedPreferenceRepository.isCopyToGetMeaningEnable() && Util.isDrawingPermittedOverOtherApp(getApplicationContext())) {
      ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
      ClipData clipData = clipboard.getPrimaryClip();
      if (clipData != null && clipData.getItemCount() != 0 && clipData.getItemAt(0).getText() != null) {
        CharSequence text = clipData.getItemAt(0).coerceToText(this);
        if (isValidText(text)) {
          showPopUp(text);
        }
      }
    }
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // The mask strips the pointer index so that only the action is compared.
    switch (event.getAction() & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN: {
        initialXPos = (int) event.getRawX();
        initialYPos = (int) event.getRawY();
        lastXPosition = initialXPos;
        lastYPosition = initialYPos;
        return true;
      }
      case MotionEvent.ACTION_MOVE: {
        boolean updated = false;
        // An axis whose move is refused keeps its old last position, so the next delta still
        // counts from that point.
        int dx = (int) (event.getRawX() - lastXPosition);
        int dy = (int) (event.getRawY() - lastYPosition);
        Log.d(TAG, "Before : param.x = " + layoutParams.x + " param.y = " + layoutParams.y + " dx = " + dx +
            " dy = " + dy + " lastX = " + lastXPosition + " lastY = " + lastYPosition);
        // Strictly greater than MIN_X, which is also the start position, so the bubble can only be
        // dragged right of where it appeared.
        if ((layoutParams.x + dx) > MIN_X) {
          layoutParams.x += dx;
          lastXPosition += dx;
          updated = true;
        }
        if (((layoutParams.y + dy) > MIN_INNER_Y) && ((layoutParams.y + dy) < (windowHeight - MIN_INNER_Y))) {
          layoutParams.y += dy;
          lastYPosition += dy;
          updated = true;
        }
        Log.d(TAG, "After : param.x = " + layoutParams.x + " param.y = " + layoutParams.y + " dx = " + dx +
            " dy = " + dy + " lastX = " + lastXPosition + " lastY = " + lastYPosition);
        if (updated) {
          WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
          // Dragged past the right edge: dismiss the overlay
          if (layoutParams.x > MAX_X) {
            windowManager.removeViewImmediate(overlayView);
          } else {
            windowManager.updateViewLayout(overlayView, layoutParams);
          }
        }
        return true;
      }
      case MotionEvent.ACTION_UP: {
        // A release within CLICK_EVENT_DISTANCE of the touch-down point on both axes counts as a
        // tap.
        if ((Math.abs(initialXPos - event.getRawX()) < CLICK_EVENT_DISTANCE) && (Math.abs(initialYPos - event.getRawY()) < CLICK_EVENT_DISTANCE)) {
          onClick(v);
        }
        return true;
      }
      default:
        // Other actions, such as a cancel, are not consumed.
        return false;
    }
  }

  @Override
  public void onViewAttachedToWindow(View v) {

  }

  @Override
  public void onViewDetachedFromWindow(View v) {

  }

  @Override
  public void run() {
    WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
    try {
      // Runs after the dismissal delay and from onDestroy. If the view is already detached,
      // removeView throws, and the exception is caught and logged.
      windowManager.removeView(overlayView);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

}
