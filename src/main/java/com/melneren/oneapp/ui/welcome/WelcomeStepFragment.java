/*
 * Shows one page of the welcome tutorial: a title, a description and a GIF, all picked by the page
 * index stored in the fragment's arguments. The fragment does not fill itself when it is created.
 * It waits for the activity-scoped WelcomeViewModel to report a selected page and renders only
 * when that page equals its own index, so a page's text and animation are set when it becomes the
 * selected one. newInstance must be used to create it so that the "Index" argument exists. Indices
 * other than 0 to 2 leave the views as the layout defines them.
 */
package com.melneren.oneapp.ui.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.BaseFragment;
import com.melneren.oneapp.ui.BasePresenter;
import com.melneren.oneapp.viewmodel.WelcomeViewModel;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import elbenex.commonlib.mvpcore.EXMVPresenter;

public class WelcomeStepFragment extends BaseFragment {

    /**
     * Stores the pager position under "Index", which onChanged later compares with the selected
     * page; for example, newInstance(1) shows title 2, description 2 and welcome_2 only once the
     * pager reports page 1.
     */
    public static WelcomeStepFragment newInstance(int position) {

        Bundle arguments = new Bundle();

        arguments.putInt("Index", position);

        WelcomeStepFragment welcomeStepFragment = new WelcomeStepFragment();

        welcomeStepFragment.setArguments(arguments);

        return welcomeStepFragment;
    }

    @BindView(R.id.welcome_title_txt)
    TextView titleTextView;
    @BindView(R.id.welcome_description_txt)
    TextView descriptionTextView;
    @BindView(R.id.welcome_gif_img)
    GifImageView gifImageView;

    @NonNull
    @Override
    public EXMVPresenter createPresenter() {

        return new BasePresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_welcome_tutorial, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // getActivity() returns the host, so this is the same model instance WelcomeActivity
        // writes to in onPageSelected; observeForever keeps this observer active whatever the
        // fragment's lifecycle state is.
        WelcomeViewModel welcomeViewModel = new ViewModelProvider(getActivity()).get(WelcomeViewModel.class);
        welcomeViewModel.getWelcomeValue().observeForever(new Observer<Integer>() {

            @Override
            public void onChanged(@Nullable Integer pageAt) {

                // A fragment created without arguments never renders anything.
                if (getArguments() != null) {

                    int index = getArguments().getInt("Index");

                    // pageAt is null until a value has been set; comparing it with an int unboxes
                    // it, so the null check must come first or a NullPointerException is thrown.
                    if (pageAt != null && index == pageAt) {

                        switch (index) {

                            case 0:

                                // The first title is a format string, and its placeholder is
                                // filled with another string resource.
                                titleTextView.setText(String.format(getString(R.string.WelcomeScreens_title_1), getString(R.string.Common_toyota)));
                                descriptionTextView.setText(R.string.WelcomeScreens_description_1);

                                try {

                                    GifDrawable gifDrawable = new GifDrawable(getResources(), R.drawable.welcome_1);
                                    // A loop count of 1 plays the animation once. If decoding the
                                    // GIF throws IOException, the error is only printed and the
                                    // previous background stays.
                                    gifDrawable.setLoopCount(1);
                                    gifImageView.setBackground(gifDrawable);

                                } catch (IOException ioException) {

                                    ioException.printStackTrace();
                                }

                                break;

                            case 1:

                                titleTextView.setText(R.string.WelcomeScreens_title_2);
                                descriptionTextView.setText(R.string.WelcomeScreens_description_2);

                                try {

                                    GifDrawable gifDrawable = new GifDrawable(getResources(), R.drawable.welcome_2);
                                    gifDrawable.setLoopCount(1);
                                    gifImageView.setBackground(gifDrawable);

                                } catch (IOException ioException) {

                                    ioException.printStackTrace();
                                }

                                break;

                            case 2:

                                titleTextView.setText(R.string.WelcomeScreens_title_3);
                                descriptionTextView.setText(R.string.WelcomeScreens_description_3);

                                try {

                                    GifDrawable gifDrawable = new GifDrawable(getResources(), R.drawable.welcome_3);
                                    gifDrawable.setLoopCount(1);
                                    gifImageView.setBackground(gifDrawable);

                                } catch (IOException ioException) {

                                    ioException.printStackTrace();
                                }

                                break;

                            // Any other index leaves the text and the image as they were.
                            default:
                                // Do Nothing!!!
                                break;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);

        // This hint can arrive before onCreateView has bound the views, when gifImageView is still
        // null, so the check avoids a crash; a page that is not visible has its image drawable
        // cleared.
        if (!isVisibleToUser && gifImageView != null) {
            gifImageView.setImageDrawable(null);
        }
    }
}
