/*
 * Turns the remote games string into Game objects. It decodes QUOTE tokens back to quotation
 * marks, then parses a JSON array of objects.
 */
package com.fenlanix.media.videoplatform.usecase.config;

import com.fenlanix.media.videoplatform.usecase.contentlist.contentblock.Game;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GamesConverter {

    /**
     * Parses the games list, where quotes are encoded as "QUOTE".
     * Returns null if the list can't be parsed.
     */
    public static List<Game> convert(String jsonGamesList) {
        List<Game> gamesList;
        try {
            gamesList = new ArrayList<>();
            // For example, [{QUOTEtitleQUOTE:QUOTEPongQUOTE}] becomes [{"title":"Pong"}]. A null
            // input throws NullPointerException here, which the JSONException handler does not
            // catch.
            jsonGamesList = jsonGamesList.replaceAll("QUOTE", "\"");
            JSONArray jsonGames = new JSONArray(jsonGamesList);

            for (int i = 0; i < jsonGames.length(); i++) {
                JSONObject jsonGame = jsonGames.getJSONObject(i);
                // facebookPage and googleID default to empty strings when absent.
                String facebookID = "";

                try {
                    facebookID = jsonGame.getString("facebookPage");
                } catch (JSONException ignored) {
                    // optional field
                }

                String googleID = "";

                try {
                    googleID = jsonGame.getString("googleID");
                } catch (JSONException ignored) {
                    // optional field
                }

                // title, path, thumbnailPath, forceScaling and position are required. An entry
                // missing any of them makes the whole call return null, discarding entries already
                // parsed.
                Game game = new Game(jsonGame.getString("title"), jsonGame.getString("path"),
                        jsonGame.getString("thumbnailPath"), jsonGame.getBoolean("forceScaling"),
                        jsonGame.getInt("position"), facebookID, googleID);
                gamesList.add(game);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return gamesList;
    }
}
