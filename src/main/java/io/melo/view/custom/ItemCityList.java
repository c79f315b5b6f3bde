/*
 * Shows one city name in a list, highlights it when it is the chosen city, and reports taps. Here
 * init only inflates and binds. manageView runs from setMeloActivityManager and reads the
 * preferences manager and the city model, so setSharedPreferencesManager and setCity must be
 * called before setMeloActivityManager. A tap tells the Melo manager the city name and then
 * notifies the CityListManger.
 */
package io.melo.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.data.sharedPreferences.SharedPreferencesManager;
import io.melo.R;
import io.melo.model.CityListViewModel;
import io.melo.view.fragment.ChooseCityFragment;
import io.melo.view.manager.CityListManger;
import io.melo.view.manager.MeloActivityManager;

public class ItemCityList extends LinearLayout implements CustomView {

    /**
     * This is the preferences key holding the chosen city's name; the field is public and static
     * but not final.
     */
    public static String CHOSEN_CITY_STATION = "cityStation";

    Context context;

    CityListViewModel cityListViewModel;

    View view;

    MeloActivityManager meloActivityManager;

    CityListManger cityListManger;

    SharedPreferencesManager sharedPreferencesManager;

    @BindView(R.id.city_label)
    TextView label;

    public ItemCityList(Context context) {
        super(context);
        init(context);
    }

    public ItemCityList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemCityList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setMeloActivityManager(MeloActivityManager meloActivityManager) {
        this.meloActivityManager = meloActivityManager;
        // Fonts and the highlight are applied here, so this setter has to run last.
        manageView();
    }

    public void setSharedPreferencesManager(SharedPreferencesManager sharedPreferencesManager) {
        this.sharedPreferencesManager = sharedPreferencesManager;
    }

    public void setCityListManger(CityListManger cityListManger) {
        this.cityListManger = cityListManger;
    }

    @Override
    public void init(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.item_city_list, this,true);

        // manageView is not called here; it needs the managers and the model that later setters
        // supply.
        ButterKnife.bind(this, view);
    }

    public void setCity(CityListViewModel cityListViewModel) {
        this.cityListViewModel = cityListViewModel;

        label.setText(cityListViewModel.getCity());
    }

    @OnClick(R.id.city_label)
    public void onChosenCity() {
        // The Melo manager hears the chosen city before the list manager is notified.
        meloActivityManager.onChosenCity(cityListViewModel.getCity());

        cityListManger.onChosenCity();
    }

    @Override
    public void manageView() {

        meloActivityManager.getFontPresenter().setRobotoRegular(label);

        manageChosenCity();
    }

    private void manageChosenCity() {

        // With a stored choice, only the tile whose city equals that choice is highlighted. With
        // none stored, the tile for MAIN_CHANNEL_CITY_SHORTCUT is highlighted as the default. A
        // tile that does not match keeps its layout background.
        if (sharedPreferencesManager.checkIfContains(CHOSEN_CITY_STATION)) {
            if(sharedPreferencesManager.getDataString(CHOSEN_CITY_STATION).equals(cityListViewModel.getCity()))
                label.setBackground(context.getResources().getDrawable(R.drawable.bg_chosen_item_city_list));
        } else {
            if (cityListViewModel.getCity().equals(ChooseCityFragment.MAIN_CHANNEL_CITY_SHORTCUT)) {
                label.setBackground(context.getResources().getDrawable(R.drawable.bg_chosen_item_city_list));
            }
        }
    }
}
