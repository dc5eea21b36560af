/*
 * Used by DefaultRepository.getGameForMatch: calls buildPairs on every Game with the repository's
 * session user id, read when the consumer runs, changing the games in place.
 */
package app.data.repository;

import io.reactivex.functions.Consumer;

import app.account.model.Game;
import java.util.Iterator;
import java.util.List;

public final class OwnerAssigner implements Consumer {
    public final DefaultRepository repository;

    public OwnerAssigner(DefaultRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(Object o) {
        DefaultRepository repository = this.repository;
        Iterator<Game> iterator = ((List<Game>) o).iterator();
        while (iterator.hasNext()) {
            iterator.next().buildPairs(repository.session.getUserId());
        }
    }
}
