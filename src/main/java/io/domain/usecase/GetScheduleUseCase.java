/*
 * Fetches the programme schedule through ApiManager as an RxJava Single; unlike the RDS use case
 * it needs no setup before executeSingle.
 */
package io.domain.usecase;

import io.data.api.model.schedule.ScheduleResponse;
import io.domain.api.ApiManager;

import javax.inject.Inject;

import rx.Single;

public class GetScheduleUseCase implements Usecase {

    ApiManager apiManager;

    @Inject
    public GetScheduleUseCase(ApiManager apiManager) {
        this.apiManager = apiManager;
    }

    @Override
    public Single<ScheduleResponse> executeSingle() {
        return apiManager.getSchedule();
    }
}
