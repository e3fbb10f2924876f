/*
 * A base fragment that puts a child guard in front of its content until the user solves a sum. On
 * the first view creation it shows the guard, feeds the view model's question states to the
 * ChildGuard view and sends each typed number to checkAnswer. A correct answer hides the guard and
 * sets guardSuccess, which is saved in the instance state, so a recreated fragment goes straight
 * to the hidden state. Subclasses supply the dependency injection, a layout with a ChildGuard
 * whose id is child_guard, and optional show and hide hooks.
 */
package com.alnetor.ewakids.sales.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.alnetor.ewakids.R
import com.alnetor.ewakids.sales.presentation.viewmodel.CorrectAnswer
import com.alnetor.ewakids.sales.presentation.viewmodel.GuardChildViewModel
import com.alnetor.ewakids.sales.presentation.viewmodel.GuardChildViewState
import com.alnetor.ewakids.sales.presentation.viewmodel.IncorrectAnswer
import com.alnetor.ewakids.sales.presentation.viewmodel.Question

abstract class ChildGuardFragment : Fragment() {

    protected lateinit var guardChildViewModel: GuardChildViewModel

    protected var guardSuccess = false

    protected open fun doWhenShowChildGuard() {}

    protected open fun doWhenHideChildGuard() {}

    abstract fun injectDependency()

    abstract fun getLayoutId(): Int

    protected val GUARD = "child_guard"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that subclasses which call super first, such as
        // CommonSaleFragment, can already use injected fields.
        injectDependency()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the flag only on recreation; on a first start it stays false and the guard is
        // shown.
        savedInstanceState?.let {
            guardSuccess = it.getBoolean(GUARD)
        }

        if (guardSuccess) {
            hideChildGuard()
        } else {
            showChildGuard()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(GUARD, guardSuccess)
    }

    private fun showQuestion(viewModel: GuardChildViewState) {
        // Question resets the field with new operands, CorrectAnswer animates and then hides the
        // guard, and IncorrectAnswer flashes red and leaves the guard up for another try.
        when (viewModel) {
            is Question -> {
                requireView().findViewById<ChildGuard>(R.id.child_guard).setQuestion(
                    viewModel.firstOperand,
                    viewModel.secondOperand
                )

            }

            is CorrectAnswer -> {
                requireView().findViewById<ChildGuard>(R.id.child_guard).showCorrectAnswer {
                    hideChildGuard()
                }

            }

            is IncorrectAnswer -> {
                requireView().findViewById<ChildGuard>(R.id.child_guard).showIncorrectAnimation()
            }
        }
    }

    private fun showChildGuard() {
        // The observer is tied to the view lifecycle, so it stops with the view and is registered
        // again if the view is recreated before the guard is solved.
        guardChildViewModel.mathQuestion.observe(viewLifecycleOwner, Observer {
            showQuestion(it)
        })

        guardChildViewModel.generateQuestion("settings")
        requireView().findViewById<ChildGuard>(R.id.child_guard).setInputListener {
            guardChildViewModel.checkAnswer(it)
        }

        guardChildViewModel.sendVisitedChildGuardEvent()

        doWhenShowChildGuard()
    }

    private fun hideChildGuard() {
        requireView().findViewById<ChildGuard>(R.id.child_guard).visibility = View.GONE
        // Setting the flag here lets onSaveInstanceState keep the guard hidden after recreation.
        guardSuccess = true

        doWhenHideChildGuard()
    }
}
