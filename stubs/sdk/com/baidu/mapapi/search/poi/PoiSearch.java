// Stand-in for the Baidu search SDK: keyword search over the sample places (SamplePlaces). The
// answer arrives on the main thread, as the real service's does.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SamplePlaces;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PoiSearch {
    /**
     * The page size is fixed at 10 here, whereas the real search takes it from the option's page
     * capacity.
     */
    private static final int PAGE_CAPACITY = 10;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** Sends the search; false when there is no keyword. */
    public boolean searchInCity(PoiCitySearchOption option) {
        if (option.keyword == null || option.keyword.trim().isEmpty()) {
            return false;
        }
        List<PoiInfo> found = new ArrayList<>();
        List<PoiInfo> elsewhere = new ArrayList<>();
        for (PoiInfo place : SamplePlaces.all()) {
            if (SamplePlaces.matches(place, option.keyword)) {
                (SamplePlaces.inCity(place, option.city) ? found : elsewhere).add(place);
            }
        }
        if (!option.cityLimit) {
            found.addAll(elsewhere);
            elsewhere.clear();
        }
        PoiResult result;
        int from = option.pageNum * PAGE_CAPACITY;
        if (from < found.size()) {
            result = new PoiResult(SearchResult.ERRORNO.NO_ERROR,
                    new ArrayList<>(found.subList(from, Math.min(found.size(), from + PAGE_CAPACITY))), null);
        } else if (found.isEmpty() && !elsewhere.isEmpty()) {
            Set<String> names = new LinkedHashSet<>();
            for (PoiInfo place : elsewhere) {
                names.add(place.getCity());
            }
            List<CityInfo> cities = new ArrayList<>();
            names.forEach(city -> cities.add(new CityInfo(city)));
            result = new PoiResult(SearchResult.ERRORNO.AMBIGUOUS_KEYWORD, null, cities);
        } else {
            result = new PoiResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null, null);
        }
        main.post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    /** Answers not yet delivered are dropped. */
    public void destroy() {
        listener = null;
        main.removeCallbacksAndMessages(null);
    }
}
