/*
 * Turns touch gestures into remote-control key names for the activity it holds. onFling measures
 * the angle from the fling's start point to its end point, maps it to one of four directions and
 * sends "Up", "Down", "Left" or "Right"; a confirmed single tap sends "Select". Each handled
 * gesture first calls openWithAdsFallback with the activity. Every listener callback returns
 * false, so events are reported as not consumed.
 */
package com.example.rokutv.App.Class;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.example.rokutv.App.File.FunctionsKt;
import com.example.rokutv.App.File.RemoteKt;

public class AndroidGestureDetector implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    public enum Direction {
        right,
        down,
        left,
        up;

        public static Direction[] allDirections() {
            return new Direction[]{right, down, left, up};
        }

        /**
         * Ranges are half-open: [0,45) and [315,360) are right, [45,135) is up, [225,315) is down,
         * and everything else, [135,225), is left; so exactly 45 is up and exactly 315 is right.
         */
        public static Direction fromAngle(double angle) {
            if (inRange(angle, 0f, 45f) || inRange(angle, 315f, 360f)) {
                return right;
            } else if (inRange(angle, 45f, 135f)) {
                return up;
            } else if (inRange(angle, 225f, 315f)) {
                return down;
            } else {
                return left;
            }
        }

        public static boolean inRange(double angle, float init, float end) {
            return angle >= init && angle < end;
        }
    }

    public Activity activity;

    public AndroidGestureDetector(Activity activity) {
        this.activity = activity;
    }

    // Swipe angle in degrees [0, 360): 0 points right, 90 points up
    public double calculateAngle(float x1, float y1, float x2, float y2) {
        // Screen y grows downward, and y1 - y2 flips it: a swipe from (0,100) to (0,0) gives
        // atan2(100, 0) = 90 degrees, which is up; from (0,0) to (-10,0) gives 180, which is left.
        double angle = Math.toDegrees(Math.atan2(y1 - y2, x2 - x1));
        // atan2 returns values in (-180, 180]; adding 360 to negatives folds them into [0, 360),
        // so -90 becomes 270, which is down.
        if (angle < 0) {
            angle += 360;
        }
        return angle;
    }

    public Direction getDirection(float x1, float y1, float x2, float y2) {
        double angle = calculateAngle(x1, y1, x2, y2);
        return Direction.fromAngle(angle);
    }

    /**
     * Returns false for each of the four directions; the final true is reached only when direction
     * is null.
     */
    public final boolean handleDirection(Direction direction) {
        if (direction == Direction.up) {
            FunctionsKt.openWithAdsFallback(activity, null, false);
            RemoteKt.sendRemoteKey(activity, "Up");
            return false;
        }
        else if (direction == Direction.left) {
            FunctionsKt.openWithAdsFallback(activity, null, false);
            RemoteKt.sendRemoteKey(activity, "Left");
            return false;
        }
        else if (direction == Direction.down) {
            FunctionsKt.openWithAdsFallback(activity, null, false);
            RemoteKt.sendRemoteKey(activity, "Down");
            return false;
        }
        else if (direction == Direction.right) {
            FunctionsKt.openWithAdsFallback(activity, null, false);
            RemoteKt.sendRemoteKey(activity, "Right");
            return false;
        }
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Direction direction = getDirection(e1.getX(), e1.getY(), e2.getX(), e2.getY());
        return handleDirection(direction);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // A single tap is confirmed only after the detector rules out a double tap.
        FunctionsKt.openWithAdsFallback(activity, null, false);
        RemoteKt.sendRemoteKey(activity, "Select");
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
