/*
 * Animates a Google Maps marker from its current position toward a target, either with a
 * hand-driven frame loop or with Android property animators, and can also turn the marker while it
 * moves. animateMarkerToGB reposts a Runnable on a Handler every 16 ms. animateMarkerToHC and
 * rotateMarker drive a ValueAnimator from 0 to 1, and animateMarkerToICS drives an ObjectAnimator
 * on the marker's position property. On every frame, each path asks the given LatLngInterpolator
 * for the point at the current fraction and assigns it to the marker. All four entry points report
 * any Error thrown while setting up to SentryHelper.capture.
 */
package com.oblezo.commons.map

import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.SystemClock
import android.util.Property
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.oblezo.commons.log.LogHelper
import com.oblezo.commons.utils.SentryHelper

class MarkerAnimation {
    companion object {
        fun animateMarkerToGB(
            marker: Marker,
            finalPosition: LatLng,
            latLngInterpolator: LatLngInterpolator
        ) {
            try {
                val startPosition = marker.position
                // The no-argument Handler binds to the calling thread's Looper, so this must be
                // called on a thread that has one, and the marker updates then run on that thread.
                val handler = Handler()
                val start = SystemClock.uptimeMillis()
                val interpolator: Interpolator = AccelerateDecelerateInterpolator()
                val durationInMs = 3000f
                handler.post(object : Runnable {
                    var elapsed: Long = 0
                    var time = 0f
                    var fraction = 0f
                    override fun run() {
                        elapsed = SystemClock.uptimeMillis() - start
                        // The elapsed time is normalised against the 3000 ms duration, for example
                        // 1500 ms gives a time of 0.5, which the accelerate-decelerate curve also
                        // maps to 0.5, the midpoint between start and end.
                        time = elapsed / durationInMs
                        fraction = interpolator.getInterpolation(time)
                        marker.position = latLngInterpolator
                            .interpolate(fraction, startPosition, finalPosition)
                        // The loop stops rescheduling itself once the normalised time reaches 1,
                        // so the frame that crosses the 3000 ms mark is the last one drawn.
                        if (time < 1.0f) {
                            // A 16 ms delay gives roughly 60 updates per second.
                            handler.postDelayed(this, 16)
                        }
                    }
                })
            } catch (e: Error) {
                SentryHelper.capture(e)
            }
        }

        fun animateMarkerToHC(
            marker: Marker,
            finalPosition: LatLng?,
            latLngInterpolator: LatLngInterpolator
        ) {
            try {
                val startPosition = marker.position
                val valueAnimator = ValueAnimator()
                // animatedFraction is the eased fraction from 0 to 1 for this frame, and it is
                // used directly as the interpolation weight rather than the animated value.
                valueAnimator.addUpdateListener { animation ->
                    val v = animation.animatedFraction
                    // finalPosition must be non-null, because this is evaluated on every frame
                    // inside the listener, outside the surrounding try.
                    val newPosition = latLngInterpolator.interpolate(v, startPosition, finalPosition!!)
                    marker.position = newPosition
                }
                valueAnimator.setFloatValues(0f, 1f)
                // No interpolator is set, so ValueAnimator's default accelerate-decelerate easing
                // applies over the fixed 3000 ms.
                valueAnimator.duration = 3000
                valueAnimator.start()
            } catch (e: Error) {
                SentryHelper.capture(e)
            }
        }

        fun animateMarkerToICS(
            marker: Marker,
            finalPosition: LatLng,
            duration: Long,
            latLngInterpolator: LatLngInterpolator
        ) {
            try {
                LogHelper.logDebug(
                    javaClass,
                    "animateMarkerToICS, finalPosition: $finalPosition"
                )
                val typeEvaluator =
                    TypeEvaluator { fraction: Float, startValue: LatLng, endValue: LatLng ->
                        latLngInterpolator.interpolate(fraction, startValue, endValue)
                    }
                // The property is resolved by the name "position", which maps to Marker's
                // getPosition and setPosition accessors, so the animator writes the marker exactly
                // as the other methods do.
                val property: Property<Marker, LatLng> =
                    Property.of(Marker::class.java, LatLng::class.java, "position")
                // Only the end value is passed, so ObjectAnimator reads the starting position from
                // the marker itself when it starts.
                val animator = ObjectAnimator.ofObject(marker, property, typeEvaluator, finalPosition)
                animator.duration = duration
                animator.start()
            } catch (e: Error) {
                SentryHelper.capture(e)
            }
        }

        fun rotateMarker(
            marker: Marker,
            destination: LatLng,
            rotation: Float,
            duration: Long
        ) {
            try {
                val startPosition = marker.position
                val startRotation = marker.rotation
                val latLngInterpolator: LatLngInterpolator = LatLngInterpolator.Spherical()
                val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
                valueAnimator.duration = duration
                // A linear interpolator makes position and rotation advance at a constant rate
                // over the given duration.
                valueAnimator.interpolator = LinearInterpolator()
                valueAnimator.addUpdateListener { animation ->
                    try {
                        val v = animation.animatedFraction
                        val newPosition =
                            latLngInterpolator.interpolate(v, startPosition, destination)
                        marker.rotation =
                            computeRotation(
                                v,
                                startRotation,
                                rotation
                            )
                        marker.position = newPosition
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                valueAnimator.start()
            } catch (e: Error) {
                SentryHelper.capture(e)
            }
        }

        private fun computeRotation(fraction: Float, start: Float, end: Float): Float {
            // Rotation is measured relative to start, so the shortest turn can be chosen. For
            // start 350 and end 10, normalizeEnd is -340, which wraps to 20, below 180, so the
            // marker turns 20 degrees clockwise, and at fraction 0.5 the result is (360 + 360) %
            // 360 = 0.
            val normalizeEnd = end - start // rotate start to 0
            // Adding 360 before the modulo keeps the value in [0, 360) as long as end - start lies
            // in (-360, 360), since Kotlin's % keeps the sign of the dividend.
            val normalizedEndAbs = (normalizeEnd + 360) % 360
            // A difference of exactly 180 counts as clockwise. For start 10 and end 350 the
            // wrapped difference is 340, so the marker turns -20 degrees anticlockwise instead of
            // 340 degrees clockwise.
            val direction = if (normalizedEndAbs > 180) -1f else 1f // -1 = anticlockwise, 1 = clockwise
            val rotation: Float
            rotation = if (direction > 0) {
                normalizedEndAbs
            } else {
                normalizedEndAbs - 360
            }
            val result = fraction * rotation + start
            // The result lies between start - 180 and start + 180, so the final wrap brings it
            // back into [0, 360).
            return (result + 360) % 360
        }
    }
}
