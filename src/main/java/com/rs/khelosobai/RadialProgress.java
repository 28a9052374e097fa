/*
 * Draws a round-capped arc centered in the view and animates it: onDraw paints the current angles,
 * then updateAnimation advances them and invalidates, so each draw schedules the next. With
 * noProgress set, the arc spins while its sweep alternately grows and shrinks in 500 ms halves.
 * arcFraction moves toward 1 or 0 depending on expanding, and widens that spinning arc toward a
 * full circle. Otherwise the sweep eases toward the value given to setProgress over 200 ms.
 */
package com.rs.khelosobai;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Keep;

public class RadialProgress extends View {

	public RectF arcBounds = new RectF();
	public Paint paint;
	public int size = dpToPx(40);
	public float animationTime;

	public int progressColor = 0xff404040;
	public boolean useSelfAlpha;

	public float startAngle;
	public float sweepAngle;
	public boolean isGrowing;
	public float currentProgress;
	public long lastFrameTime;
	public float fromProgress;
	public float targetProgress;
	public int progressElapsed;
	public float drawnSweep;
	public DecelerateInterpolator decelerateInterpolator;
	public AccelerateInterpolator accelerateInterpolator;
	public boolean noProgress = true;
	public float arcFraction;
	public boolean expanding;
	public RadialProgress(Context context) {
		super(context);

		decelerateInterpolator = new DecelerateInterpolator();
		accelerateInterpolator = new AccelerateInterpolator();

		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeWidth(dpToPx(3));
		paint.setColor(progressColor);
	}

	/** Advances the spinner (or the progress arc) by one frame and schedules the next draw. */
	public final void updateAnimation() {
		// dt is capped at 17 ms, so the first frame (lastFrameTime still 0) or a long pause
		// advances the animation by at most one frame.
		long newTime = System.currentTimeMillis();
		long dt = newTime - lastFrameTime;
		if (dt > 17) {
			dt = 17;
		}
		lastFrameTime = newTime;

		long spinSpeed = 360;
		float msPerTurn = 2000.0f;
		int progressMoveAnimationDuration = 200;

		// Turn rate is 360 degrees per 2000 ms, so a 17 ms frame adds 6120 / 2000 = 3.06 degrees;
		// subtracting whole turns keeps startAngle below 360.
		startAngle += (spinSpeed * dt / msPerTurn);
		int count = (int) (startAngle / 360);
		startAngle -= (360 * count);

		// Steps of 16/220 reach 1 in 14 frames and steps of 0.04 reach 0 in about 25; both are
		// clamped to the range 0 to 1.
		if (expanding && arcFraction != 1.0f) {
			arcFraction += (16 / 220.0f);
			if (arcFraction > 1) {
				arcFraction = 1;
			}
		} else if (!expanding && arcFraction != 0) {
			arcFraction -= 0.04f;
			if (arcFraction < 0) {
				arcFraction = 0;
			}
		}
		if (noProgress) {
			if (arcFraction == 0) {
				animationTime += dt;
				int halfDuration = 500;
				if (animationTime >= halfDuration) {
					animationTime = halfDuration;
				}
				if (isGrowing) {
					sweepAngle = 4 + accelerateInterpolator.getInterpolation(animationTime / (float) halfDuration) * 266;
				} else {
					sweepAngle = 4 - (1.0f - decelerateInterpolator.getInterpolation(animationTime / (float) halfDuration)) * 270;
				}

				// A growing half ends at sweep 4 + 266 = 270. Moving the start 270 degrees forward
				// and sweeping -266 draws nearly the same arc from its far end, so the shrinking
				// half pulls in the other tail.
				if (animationTime == halfDuration) {
					if (isGrowing) {
						isGrowing = false;
						startAngle += 270;
						sweepAngle = -266;
					} else {
						isGrowing = true;
					}
					animationTime = 0;
				}
			} else {
				if (isGrowing) {
					float prevSweepAngle = sweepAngle;
					sweepAngle = 4 + accelerateInterpolator.getInterpolation(animationTime / (float) 500) * 266 + arcFraction * 360;
					// If the sweep shrank, startAngle advances by the drop, so startAngle +
					// sweepAngle (the arc's far end) stays put.
					if (prevSweepAngle - sweepAngle > 0) {
						startAngle += (prevSweepAngle - sweepAngle);
					}
				} else {
					float prevSweepAngle = sweepAngle;
					sweepAngle = 4 - (1.0f - decelerateInterpolator.getInterpolation(animationTime / (float) 500)) * 270 - arcFraction * (360 + 4);
					if (prevSweepAngle - sweepAngle > 0) {
						startAngle += (prevSweepAngle - sweepAngle);
					}
				}
			}
		} else {
			float diff = targetProgress - fromProgress;
			if (diff > 0) {
				progressElapsed += dt;
				if (progressElapsed >= progressMoveAnimationDuration) {
					fromProgress = targetProgress;
					currentProgress = targetProgress;
					progressElapsed = 0;
				} else {
					currentProgress = fromProgress + diff * decelerateInterpolator.getInterpolation(progressElapsed / (float) progressMoveAnimationDuration);
				}
			}
			// Progress from 0 to 1 maps to degrees, with a 4-degree floor; for example, 0.25 draws
			// 90.
			sweepAngle = Math.max(4, 360 * currentProgress);
		}
		invalidate();
	}

	public final int dpToPx(float dp) {
		return (int) (dp * getContext().getResources().getDisplayMetrics().density);
	}

	@Override
	public void onDraw(Canvas canvas) {
		int x = (getMeasuredWidth() - size) / 2;
		int y = (getMeasuredHeight() - size) / 2;

		arcBounds.set(x, y, x + size, y + size);
		canvas.drawArc(arcBounds, startAngle, drawnSweep = sweepAngle, false, paint);
		updateAnimation();
	}

	@Override
	@Keep
	public void setAlpha(float alpha) {
		super.setAlpha(alpha);
		if (useSelfAlpha) {
			Drawable drawable = getBackground();
			int a = (int) (alpha * 255);
			if (drawable != null) {
				drawable.setAlpha(a);
			}
			paint.setAlpha(a);
		}
	}

	public void setSize(int value) {
		size = value;
		invalidate();
	}

	/**
	 * Restarts the 200 ms ease from the current value. A lower target is applied at once, since
	 * only increases animate.
	 */
	public void setProgress(float value) {
		targetProgress = value;
		if (currentProgress > targetProgress) {
			currentProgress = targetProgress;
		}

		fromProgress = currentProgress;
		progressElapsed = 0;
	}

	public void setProgressColor(int value) {
		progressColor = value;
		paint.setColor(value);
	}

	public void setStrokeWidth(float value) {
		paint.setStrokeWidth(dpToPx(value));
	}

	public void setUseSelfAlpha(boolean value) {
		useSelfAlpha = value;
	}

	public void setNoProgress(boolean value) {
		noProgress = value;
	}

}
