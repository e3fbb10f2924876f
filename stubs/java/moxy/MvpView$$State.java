// A stand-in for moxy.MvpView$$State, the view state Moxy's annotation processor makes for the bare MvpView, because no served Moxy artifact holds it.
package moxy;

import moxy.viewstate.MvpViewState;

/**
 * MvpView declares no commands, so this state only keeps the attached views.
 */
public class MvpView$$State extends MvpViewState<MvpView> implements MvpView {
}
