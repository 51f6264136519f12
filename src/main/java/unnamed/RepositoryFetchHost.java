package unnamed;

import java.util.Map;

import kotlinx.coroutines.Deferred;

/** Hands out the client that fetches from and submits to a repository, asynchronously. */
public interface RepositoryFetchHost {
    Client client();

    interface Client {
        Deferred<Object> fetchAsync(Map<String, Object> params, RequestOptions options);

        Deferred<Object> submitAsync(Map<String, Object> params, RequestOptions options);
    }
}
