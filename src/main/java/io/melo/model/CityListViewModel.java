package io.melo.model;

import java.util.ArrayList;

/**
 * One city of the local channels list, by the name shown to the user.
 */
public class CityListViewModel extends BaseViewModel {

    private String city;

    public CityListViewModel(String city) {
        super();
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public static ArrayList<CityListViewModel> convertList(String[] cities) {
        ArrayList<CityListViewModel> cityListViewModels = new ArrayList<>();
        for (String city : cities) {
            cityListViewModels.add(new CityListViewModel(city));
        }
        return cityListViewModels;
    }
}
