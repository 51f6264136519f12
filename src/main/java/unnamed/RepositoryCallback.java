package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * Merged Function1 lambdas over the repository. Kind 4 stores the version code of the update the
 * user was last told about (read back by ServiceProvider kind 11).
 */
public final class RepositoryCallback implements rv0 {
    public final WalkieRepository repository;
    public final byte kind;

    public RepositoryCallback(WalkieRepository repository, byte kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            default:
                this.repository.appContext.getSharedPreferences("walkie_service", Context.MODE_PRIVATE)
                        .edit()
                        .putInt("last_notified_update_code", ((Number) arg).intValue())
                        .apply();
                return Unit.INSTANCE;
        }
    }
}
