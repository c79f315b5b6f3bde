package io.melo.view.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base class for fragments that set up their own component and view.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Subclasses run this before binding views and calling manageView.
     */
    protected abstract void setupFragmentComponent();

    protected abstract void manageView();
}
