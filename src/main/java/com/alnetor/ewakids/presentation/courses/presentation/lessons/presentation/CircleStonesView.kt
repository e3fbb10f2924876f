/*
 * Lays out letter stones evenly around a circle and lets the user drag across them, drawing a
 * dotted yellow trail. Touches flow from dispatchTouchEvent into actionDown, actionMove and
 * actionUp. These select stones, report each letter to the listener and ask it whether the word is
 * right or wrong. Confirmed segments are painted onto an off-screen bitmap sized in onSizeChanged,
 * while onDraw draws the live segment between the start and end coordinates. After four wrong
 * words the view sets isFinishNotCollect, and drawHintLines triggers the listener's give-up
 * handling.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathDashPathEffect
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.alnetor.ewakids.R
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.hint.HintStones
import java.util.Collections
import java.util.Random
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Marks a line coordinate as unset; both drawing paths require startX and endX above 0, so this
 * value suppresses drawing.
 */
private const val START_COORD_POINT = -1f

class CircleStonesView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {
    private val paint: Paint
    private var startX = START_COORD_POINT
    private var startY = START_COORD_POINT
    private var endX = START_COORD_POINT
    private var endY = START_COORD_POINT
    var listener: StoneCorrectAnswerListener? = null
    /**
     * Replaced in onSizeChanged by a canvas backed by drawCorrectLines; every confirmed segment is
     * drawn through it.
     */
    private var correctLinesCanvas = Canvas()
    /**
     * Stones touched in the current gesture, in touch order; cleared on each ACTION_DOWN and when
     * a gesture ends wrong or incomplete.
     */
    private val selectedStones: MutableList<View> = ArrayList()
    /**
     * Stones in the order of the letters passed to setLettersForStones, which is the correct word
     * order; the children themselves are added shuffled.
     */
    private val correctViews: MutableList<View> = ArrayList()
    /**
     * Only ever set to true, after which actionDown no longer selects stones.
     */
    private var isComplete = false
    private var lastSelectedView: View? = null
    private var isWrong = false
    private lateinit var drawCorrectLines: Bitmap
    var isFinishNotCollect = false
        private set
    /**
     * Counts wrong words; at 4 the exercise ends unsolved.
     */
    private var wrongCounter = 0

    init {
        paint = Paint()
        val dashPath = Path()
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        paint.color = Color.YELLOW
        paint.strokeWidth = 12f
        // Each stamp is a circle of radius 10 repeated every 30 px and rotated along the line, so
        // lines appear as chains of dots.
        dashPath.addCircle(18f, 18f, 10f, Path.Direction.CCW)
        paint.pathEffect = PathDashPathEffect(
            dashPath, 30f, 0f, PathDashPathEffect.Style.ROTATE
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Recreated on every size change, so segments drawn before the change are lost.
        drawCorrectLines = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        correctLinesCanvas = Canvas(drawCorrectLines)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val childCount = childCount
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            // With 4 children the angles are -90, 0, 90 and 180 degrees: the first stone sits at
            // the top and the rest follow clockwise, since screen y grows downward.
            val degree = (i * 360f / childCount - 90f)
            val rad = (degree * Math.PI / 180).toFloat()
            val diameter = resources.getDimension(R.dimen.stone_size)
            val position = diameter / 2
            // The half-size minus half a stone serves as both radius and offset, so the stones'
            // top-left corners lie on an ellipse that keeps each stone inside the view.
            val x = ((width / 2 - position) * cos(rad.toDouble())).toInt() + (width / 2 - position)
            val y = ((height / 2 - position) * sin(rad.toDouble())).toInt() + (height / 2 - position)

            view.layout(x.toInt(), y.toInt(), (x + diameter).toInt(), (y + diameter).toInt())
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The live segment and the confirmed-segment bitmap are drawn only while a line is in
        // progress; after clearLine nothing is drawn.
        if (startX > 0 && endX > 0) {
            canvas.drawLine(startX, startY, endX, endY, paint)
            canvas.drawBitmap(drawCorrectLines, 0f, 0f, paint)
        }
    }

    /**
     * Consumes every event without calling super, so child stones never receive touches; selection
     * comes from hit-testing child bounds here.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                selectedStones.clear()
                actionDown(ev)
            }
            MotionEvent.ACTION_MOVE -> actionMove(ev)
            MotionEvent.ACTION_UP -> {
                actionUp()
                // A gesture that missed every stone, or was reset in actionUp, leaves
                // selectedStones empty, so the live line is dropped.
                if (selectedStones.isEmpty()) clearLine()
            }
        }
        invalidate()
        return true
    }

    /**
     * All stones share one random stone style and the same mutated drawable. The style name goes
     * into the tag so that handlers can switch between its enable and disable resources through
     * Stones.valueOf.
     */
    fun setLettersForStones(letters: List<String>) {
        val stone: Stones = createRandomStone()
        val drawableStone: Drawable? =
            ResourcesCompat.getDrawable(resources, stone.enable, null)?.mutate()

        val textViews = letters.map {
            val stoneView = View.inflate(context, R.layout.stone_text_view, null)
            val text: TextView = stoneView.findViewById(R.id.textStone)
            text.text = it
            stoneView.background = drawableStone
            stoneView.tag = stone.name
            stoneView
        }

        // Appends, so calling this again adds to the stones already there.
        correctViews.addAll(textViews)

        val shuffledCorrectView = ArrayList(correctViews)

        // Layout position follows child index, so on screen the stones differ from the correct
        // order kept in correctViews.
        Collections.shuffle(shuffledCorrectView)

        shuffledCorrectView.forEach { stoneView ->
            addView(stoneView)
        }
    }

    /**
     * Clears the bitmap and draws the revealed part of the word. It then starts the live line at
     * stone correctViews.size - wrongCount, runs it to (x, y) and commits that segment too.
     */
    fun drawLine(x: Float, y: Float, wrongCount: Int) {
        clearCanvas()
        drawHintLines(wrongCount)
        val firstHintView: View = getViewByCoordinates(wrongCount)
        startX = (firstHintView.x + firstHintView.width / 2)
        startY = (firstHintView.y + firstHintView.height / 2)
        endX = x
        endY = y
        drawCorrectLine()
    }

    fun clearLines() {
        clearCanvas()
        clearLine()
    }

    /**
     * Lists each stone's letter with its top-left position truncated to ints, in correct word
     * order; the positions mean something only after layout.
     */
    fun getHintStones() : ArrayList<HintStones> {
        val hintStones = ArrayList<HintStones>()

        correctViews.forEach { hintView ->
            val letterTextView = hintView.findViewById<TextView>(R.id.textStone)
            val letter = letterTextView.text.toString()

            hintStones.add(
                HintStones(
                letter,
                Point(hintView.x.toInt(), hintView.y.toInt())))
        }

        return hintStones
    }

    private fun drawHintLines(wrongCount: Int) {
        // If wrongCount is at least the stone count, nothing is drawn and the game-over check
        // below is skipped as well.
        if (correctViews.size - wrongCount <= 0) return
        // With 5 stones and wrongCount 2 the loop draws 3→2, 2→1 and 1→0, joining the first four
        // letters of the word.
        for (hintCounter in correctViews.size - wrongCount downTo 1) {
            val startHintView: View = correctViews[hintCounter]
            startX = (startHintView.x + startHintView.width / 2)
            startY = (startHintView.y + startHintView.height / 2)
            val endHintView: View = correctViews[hintCounter - 1]
            endX = (endHintView.x + endHintView.width / 2)
            endY = (endHintView.y + endHintView.height / 2)
            drawCorrectLine()
        }
        // Once the hint lines are drawn, the game-over handling runs once.
        if (wrongCounter >= 4) {
            listener?.clearWrongAnswer()
            listener?.let {
                // Passes the correct word's letters in order.
                it.finishNotCollect(correctViews.map {
                    val letterTextView = it.findViewById<TextView>(R.id.textStone)
                    letterTextView.text.toString()
                })
            }
            listener?.showCorrectAnswerAnimation()
        }
    }

    /**
     * With 5 stones and wrongCount 2 this is index 3, the end of the chain drawn by drawHintLines.
     */
    private fun getViewByCoordinates(wrongCount: Int): View {
        return correctViews[correctViews.size - wrongCount]
    }

    /**
     * A correct word keeps its selection and commits the last segment. A wrong word restores the
     * enabled backgrounds and clears the bitmap and the partial answer. Any other release does the
     * same reset and also clears the wrong-answer state.
     */
    private fun actionUp() {
        listener?.startNewHint()
        if (isComplete && !isWrong) {
            drawCorrectLine()
        } else if (isWrong) {
            for (stoneView in selectedStones) {
                stoneView.setBackgroundResource(Stones.valueOf(stoneView.tag.toString()).enable)
            }
            selectedStones.clear()
            clearCanvas()
            listener?.clearIncompleteAnswer()
            lastSelectedView = null
        } else {
            selectedStones.forEach {
                it.setBackgroundResource(Stones.valueOf(it.tag.toString()).enable)
            }
            selectedStones.clear()
            clearCanvas()
            listener?.let {
                it.clearIncompleteAnswer()
                it.clearWrongAnswer()
            }
            lastSelectedView = null
            listener?.startNewHint()
        }
        // isWrong lasts only until the end of the gesture that set it.
        isWrong = false
    }

    /**
     * Once the word is complete touches are ignored; otherwise a touch on a stone selects it and
     * anchors the line at its centre.
     */
    private fun actionDown(ev: MotionEvent) {
        listener?.checkHintPlaying()

        val x = ev.x.roundToInt()
        val y = ev.y.roundToInt()

        if (!isWrong && !isComplete) listener?.clearWrongAnswer()

        if (!isComplete) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (isTextView(x, y, child)) {
                    centerStartCoordsToViewStone(child)
                    endX = ev.x
                    endY = ev.y
                    child.setBackgroundResource(Stones.valueOf(child.tag.toString()).disable)
                    selectedStones.add(child)
                }
            }
        }
    }

    /**
     * Each newly entered stone is appended and committed as a segment from the previous centre to
     * its own. It then becomes the new line start and triggers an answer check. Stones already
     * selected are skipped, so moving back over them adds nothing.
     */
    private fun actionMove(ev: MotionEvent) {
        val x = ev.x.roundToInt()
        val y = ev.y.roundToInt()

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (isTextView(x, y, child) && !selectedStones.contains(child)) {
                selectedStones.add(child)
                endX = (child.x + child.width / 2)
                endY = (child.y + child.height / 2)
                drawCorrectLine()
                centerStartCoordsToViewStone(child)
                completeExercise()
            }
        }

        // After a correct or wrong result the line end stays on the last stone instead of
        // following the finger.
        if (!isComplete && !isWrong) {
            endX = ev.x
            endY = ev.y
        }
    }

    /**
     * Strict bounds test in this view's coordinates for a stone whose first child is a TextView.
     * The first time a stone is hit in a gesture, it also reports its letter to the listener and
     * switches to the disabled background; this is what drives letter checking.
     */
    private fun isTextView(x: Int, y: Int, touchView: View): Boolean {
        if (touchView is ViewGroup &&
            childCount > 0 &&
            x > touchView.left &&
            x < touchView.right &&
            y > touchView.top &&
            y < touchView.bottom &&
            touchView.getChildAt(0) is TextView
        ) {
            if (!selectedStones.contains(touchView)) {
                val text = touchView.getChildAt(0) as TextView
                listener?.checkCurrentLetter(text.text.toString())
                lastSelectedView = touchView.getChildAt(0)
                touchView.setBackgroundResource(Stones.valueOf(touchView.tag.toString()).disable)
            }
            return true
        }
        return false
    }

    /**
     * Checks correct first, then wrong; if neither holds, nothing changes and the gesture
     * continues.
     */
    private fun completeExercise() {
        listener?.also {
            if (it.checkCorrectAnswer()) {
                isComplete = true
                it.showCorrectAnswerAnimation()
                it.completeExercise()
                listener?.disableStonesView()
            } else if (it.checkWrongAnswer()) {
                it.showWrongAnswerAnimation()
                isWrong = true
                listener?.showHint(getHintStones())
                // The fourth wrong word disables the stones and marks the exercise as finished
                // unsolved.
                wrongCounter++
                if (wrongCounter >= 4) {
                    isFinishNotCollect = true
                    listener?.disableStonesView()
                }
            }
        }
    }

    private fun centerStartCoordsToViewStone(view: View) {
        startX = view.x + view.width / 2
        startY = view.y + view.height / 2
    }

    private fun clearCanvas() {
        // CLEAR mode wipes the bitmap to full transparency instead of blending.
        correctLinesCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        invalidate()
    }

    private fun drawCorrectLine() {
        // Skips segments whose start or end x is unset or not positive.
        if (startX > 0 && endX > 0) {
            correctLinesCanvas.drawLine(startX, startY, endX, endY, paint)
            invalidate()
        }
    }

    private fun clearLine() {
        startX = START_COORD_POINT
        startY = START_COORD_POINT
        endX = START_COORD_POINT
        endY = START_COORD_POINT
    }

    /**
     * Picks one Stones value uniformly at random.
     */
    private fun createRandomStone(): Stones {
        val random = Random()
        return Stones.values()[random.nextInt(Stones.values().size)]
    }
}
