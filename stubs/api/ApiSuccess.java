// Stand-in for the maker's network library's success result (a server, not rebuilt here): the data a call returned.
package api;

public final class ApiSuccess<T> {
    public final T data;

    public ApiSuccess(T data) {
        this.data = data;
    }
}
