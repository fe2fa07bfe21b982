/*
 * Delivers a loaded value of type T to subscribed callbacks as a LoadResult.
 */
package loading;

public interface Loader<T> {

    void subscribe(Callback<T> callback);

    interface Callback<T> {
        void onResult(LoadResult<T> result);
    }
}
