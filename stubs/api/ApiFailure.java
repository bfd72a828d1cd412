// Stand-in for the maker's network library's failure result (a server, not rebuilt here): why a call failed.
package api;

public final class ApiFailure {
    public final Throwable error;

    public ApiFailure(Throwable error) {
        this.error = error;
    }
}
