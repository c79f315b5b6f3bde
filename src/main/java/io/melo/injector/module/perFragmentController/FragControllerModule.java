/*
 * Builds a GetRdsUseCase from the graph's ApiManager binding.
 */
package io.melo.injector.module.perFragmentController;

import dagger.Module;
import dagger.Provides;

import io.domain.api.ApiManager;
import io.domain.usecase.GetRdsUseCase;

@Module
public class FragControllerModule {

    /**
     * Package-private, so its factory in the same package calls it directly.
     */
    @Provides
    GetRdsUseCase provideGetRdsUseCase(ApiManager apiManager) {
        return new GetRdsUseCase(apiManager);
    }

}
