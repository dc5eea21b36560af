/*
 * Gson body holding a list of game ids under the key "gameIds".
 */
package app.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameIdsRequest {
    @SerializedName("gameIds")
    private List<Long> gameIds;


    public GameIdsRequest(List<Long> gameIds) {
        // Keeps the caller's list itself, so changes made to that list before serialization show
        // up in the JSON.
        this.gameIds = gameIds;
    }

    public GameIdsRequest() {
    }
}
