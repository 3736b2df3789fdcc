/*
 * Runs a 4x4 tile-merging game inside a fragment whose board is a grid of TextViews. release()
 * looks up the score views, the default preferences and their editor, and showContent() and
 * addScore() rely on these with !!, so release() has to run first. showContent() clears the board,
 * loads view-model data, places the first tile and builds the gesture detector. spawnTile() places
 * a new tile, addScore() keeps the running and best scores, and styleTiles() matches a tile's
 * background to its value. The same touch listener is registered in initLazyData() and
 * onResumeAgain() and removed in onPause().
 */
package com.prinolix.heartbeat.welfare.view.fragment

import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.view.GestureDetector
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import app.listeners.IndexTouchListener
import app.listeners.MultiModeGestureListener
import app.listeners.IndexRewardAgreeListener

import app.common.LoginState
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmFragment
import com.prinolix.heartbeat.common.widget.RewardDialog
import com.prinolix.heartbeat.common.widget.FragmentTouchListeners.registerFragmentTouchListener
import com.prinolix.heartbeat.common.widget.FragmentTouchListeners.unRegisterFragmentTouchListener
import com.prinolix.heartbeat.welfare.databinding.FragmentWealfareIndexBinding
import com.prinolix.heartbeat.welfare.viewmodel.WelfareViewModel
import com.prinolix.heartbeat.welfare.viewmodel.WelfareViewModelFactory
import com.gyf.immersionbar.ImmersionBar

import net.mmkj.lumao.R

import java.util.Random

/**
 * Plays a 4x4 tile-merging game; tileIds and occupied are both indexed [row][column] and must keep the
 * same 4x4 shape.
 */
class IndexFragment : BaseMvvmFragment<FragmentWealfareIndexBinding, WelfareViewModel>() {

    /**
     * Default shared preferences, set in release(), which store the best score as a string under
     * "BestScore".
     */
    var prefs: SharedPreferences? = null
    /**
     * Editor taken once in release() and reused by every addScore() write.
     */
    var prefsEditor: SharedPreferences.Editor? = null
    /**
     * Running total, set to 0 by showContent() and raised only by addScore().
     */
    var score = 0
    lateinit var tileIds: Array<IntArray>
    /**
     * A true cell already holds a tile; spawnTile() only fills false cells and then sets them
     * true.
     */
    lateinit var occupied: Array<Array<Boolean>>
    /**
     * Built at the end of showContent(), so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gestureDetector: GestureDetector
    /**
     * One instance is kept so that registration and unregistration always refer to the same
     * listener.
     */
    val touchListener = IndexTouchListener(this)
    @JvmField
    val swipeThreshold = 200f
    lateinit var slideAnimation: Animation

    /**
     * Found in release(); showContent() and addScore() use it with !!, so they fail if release()
     * has not run.
     */
    var scoreView: TextView? = null
    var bestScoreView: TextView? = null


    override fun getLayoutId() = R.layout.fragment_wealfare_index

    override fun getViewModelClass() = WelfareViewModel::class.java

    override fun getViewModelFactory() = WelfareViewModelFactory.getInstance(mApplication!!)

    override fun initView() {
    }

    override fun getRootView() = null

    /**
     * Resets score, occupied and every cell before spawnTile(), so each call starts a fresh game.
     */
    override fun showContent() {

        if (LoginState.isLoggedIn()) {

            viewModel.requestMyAccount()

        }
        viewModel.loadWelfareConfig()
        score = 0
        tileIds = arrayOf(intArrayOf(R.id.id_00, R.id.id_01, R.id.id_02, R.id.id_03),
            intArrayOf(R.id.id_10, R.id.id_11, R.id.id_12, R.id.id_13),
            intArrayOf(R.id.id_20, R.id.id_21, R.id.id_22, R.id.id_23),
            intArrayOf(R.id.id_30, R.id.id_31, R.id.id_32, R.id.id_33))
        occupied = arrayOf(arrayOf(false, false, false, false),
            arrayOf(false, false, false, false),
            arrayOf(false, false, false, false),
            arrayOf(false, false, false, false))
        scoreView!!.text = "0"
        // Clears every cell's text and background so that a restart begins from an empty board,
        // matching occupied being all false.
        for (outer in tileIds) {
            for (inner in outer) {
                val text = view?.findViewById<TextView>(inner)
                text?.setBackgroundResource(R.drawable.text_bg)
                text?.text = ""
            }
        }


        // If prefs is null the text becomes null; when no best score is stored, the default "0" is
        // shown.
        bestScoreView!!.text = prefs?.getString("BestScore", "0")
        // Runs after the reset, so the board is empty and the first tile always finds a free cell.
        spawnTile()
        gestureDetector = GestureDetector(context,
            MultiModeGestureListener(this, 0))

    }

    override fun release() {
        ImmersionBar.setTitleBar(hostActivity, (contentBinding as FragmentWealfareIndexBinding?)?.scoreLayout)
        // The unsafe "as TextView" cast throws if the fragment view is null or has no view with
        // this id.
        scoreView = view?.findViewById<View>(R.id.now_score) as TextView
        bestScoreView = view?.findViewById<View>(R.id.best_score) as TextView
        prefs = PreferenceManager.getDefaultSharedPreferences(context)
        slideAnimation = AnimationUtils.loadAnimation(context, R.anim.synt)
        // The editor is opened once here; addScore() commits through it each time it saves a new
        // best score.
        prefsEditor = prefs?.edit()
    }

    override fun initLazyData() {
        registerFragmentTouchListener(touchListener)
    }

    override fun onResumeAgain() {

        registerFragmentTouchListener(touchListener)
    }

    /**
     * Puts a 2 or a 4 on a random free cell; when all 16 cells are taken, shows the game-over dialog.
     */
    fun spawnTile() {
        // Counts filled cells; only the value 16 matters, to detect a full board.
        var takenCount = 0
        for (r in occupied.indices)
            for (c in occupied[r].indices)
                if (occupied[r][c]) takenCount++
        val w = Random().nextInt(4)
        var r = Random().nextInt(4)
        var c = Random().nextInt(4)
        // Must be checked before the retry loop below, which could never find a free cell on a
        // full board.
        if (takenCount == 16) {
            RewardDialog.Builder(hostActivity!!)
                .setOnItemClickListener(IndexRewardAgreeListener(this))
                .setContent("游戏结束", "点击重新开始").show()
        } else {

            // Draws random cells until a free one turns up; at least one is free here, so the loop
            // ends.
            while (occupied[r][c]) {
                r = Random().nextInt(4)
                c = Random().nextInt(4)
            }
            // The !! throws if the fragment view is missing.
            val text: TextView = view?.findViewById<TextView>(tileIds[r][c])!!
            occupied[r][c] = true
            // The images follow styleTiles (2 -> cat1, 4 -> cat2), so a tile looks the same before
            // and after it moves.
            if (w < 2) {
                text.text = "2"
                text.setBackgroundResource(R.drawable.cat1)
            } else {
                text.text = "4"
                text.setBackgroundResource(R.drawable.cat2)
            }

            val tileAnimation =
                AnimationUtils.loadAnimation(context, R.anim.find)
            text.animation = tileAnimation
            text.startAnimation(tileAnimation)
        }
    }


    /**
     * Adds the numeric value of the tile text for 2 through 2048; other texts add nothing.
     * Example: score 12 and text "8" give 20. The score view is then updated, and the best score
     * is saved when the new score beats it.
     */
    fun addScore(view: TextView) {
        when (view.text.toString()) {
            "2" -> score += 2
            "4" -> score += 4
            "8" -> score += 8
            "16" -> score += 16
            "32" -> score += 32
            "64" -> score += 64
            "128" -> score += 128
            "256" -> score += 256
            "512" -> score += 512
            "1024" -> score += 1024
            "2048" -> score += 2048
        }
        scoreView!!.text = "" + score

        var currentscore: Int = parseScore(scoreView!!.text.toString())
        // With no stored best, the default "0" means the first positive score is saved; e.g.
        // stored "16" and current 20 write "20" and show it.
        if (currentscore > parseScore(prefs!!.getString("BestScore", "0"))) {
            prefsEditor!!.putString("BestScore", "" + score)
            // commit() writes synchronously on the calling thread.
            prefsEditor!!.commit()
            bestScoreView!!.text = "" + score
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        unRegisterFragmentTouchListener(touchListener)
    }


    companion object {
        @JvmStatic
        fun parseScore(text: String?): Int {
            return text!!.toInt()
        }

        @JvmStatic
        fun styleTiles(text: TextView, nextText: TextView) {

            // Every length from 1 to 10 gives 5f; an empty or longer text keeps its current size.
            when (text.text.toString().length) {
                1 -> text.textSize = 5f
                2 -> text.textSize = 5f
                3 -> text.textSize = 5f
                4 -> text.textSize = 5f
                5 -> text.textSize = 5f
                6 -> text.textSize = 5f
                7 -> text.textSize = 5f
                8 -> text.textSize = 5f
                9 -> text.textSize = 5f
                10 -> text.textSize = 5f
            }

            when (text.text.toString()) {
                "2" -> text.setBackgroundResource(R.drawable.cat1)
                "4" -> text.setBackgroundResource(R.drawable.cat2)
                "8" -> text.setBackgroundResource(R.drawable.cat3)
                "16" -> text.setBackgroundResource(R.drawable.cat4)
                "32" -> text.setBackgroundResource(R.drawable.cat5)
                "64" -> text.setBackgroundResource(R.drawable.cat6)
                "128" -> text.setBackgroundResource(R.drawable.cat7)
                "256" -> text.setBackgroundResource(R.drawable.cat8)
                "512" -> text.setBackgroundResource(R.drawable.cat9)
                "1024" -> text.setBackgroundResource(R.drawable.cat10)
                "2048" -> text.setBackgroundResource(R.drawable.cat11)
            }

            // Uses the same value-to-image mapping as the block above, so a 2 shows cat1 and a
            // 2048 shows cat11.
            when (nextText.text.toString()) {
                "2" -> nextText.setBackgroundResource(R.drawable.cat1)
                "4" -> nextText.setBackgroundResource(R.drawable.cat2)
                "8" -> nextText.setBackgroundResource(R.drawable.cat3)
                "16" -> nextText.setBackgroundResource(R.drawable.cat4)
                "32" -> nextText.setBackgroundResource(R.drawable.cat5)
                "64" -> nextText.setBackgroundResource(R.drawable.cat6)
                "128" -> nextText.setBackgroundResource(R.drawable.cat7)
                "256" -> nextText.setBackgroundResource(R.drawable.cat8)
                "512" -> nextText.setBackgroundResource(R.drawable.cat9)
                "1024" -> nextText.setBackgroundResource(R.drawable.cat10)
                "2048" -> nextText.setBackgroundResource(R.drawable.cat11)
            }

        }


    }


}
