/*
 * Carries one MovieErrorType to a native worker's listener. The no-argument constructor leaves it
 * null until setErrorType is called.
 */
package jp.tjkapp.adfurikunsdk.moviereward;

/** Why a worker could not load or play its ad. */
public class AdfurikunMovieError {
    public enum MovieErrorType {
        /**
         * The native video test gets this for a spot that gives no ad.
         */
        NO_AD,
        PLAYER_ITEM_PLAY_FAILURE
    }

    private MovieErrorType errorType;

    public AdfurikunMovieError() {
    }

    public AdfurikunMovieError(MovieErrorType errorType) {
        this.errorType = errorType;
    }

    public MovieErrorType getErrorType() {
        return errorType;
    }

    public void setErrorType(MovieErrorType errorType) {
        this.errorType = errorType;
    }
}
