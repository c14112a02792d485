// Replacement for recyclerview-selection's SelectionTracker: keeps the selected keys of a
// RecyclerView, honours its SelectionPredicate (single or multiple choice), tells observers of
// every change and rebinds the rows whose state changed. Selecting by touch is left to the
// app's own click listeners, which call select().
package androidx.recyclerview.selection;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectionTracker<K> {

    public abstract void addObserver(SelectionObserver<K> observer);

    public abstract boolean hasSelection();

    public abstract Selection<K> getSelection();

    public abstract boolean isSelected(K key);

    /** Selects the key; with single choice the previous selection is cleared. */
    public abstract boolean select(K key);

    public abstract boolean deselect(K key);

    public abstract boolean clearSelection();

    public abstract void onSaveInstanceState(Bundle state);

    public abstract void onRestoreInstanceState(Bundle state);

    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(K key, boolean selected) {
        }

        public void onSelectionChanged() {
        }
    }

    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public static final class Builder<K> {
        private final String selectionId;
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private final StorageStrategy<K> storage;
        private SelectionPredicate<K> predicate = new SelectionPredicate<K>() {
            @Override
            public boolean canSetStateForKey(K key, boolean nextState) {
                return true;
            }

            @Override
            public boolean canSetStateAtPosition(int position, boolean nextState) {
                return true;
            }

            @Override
            public boolean canSelectMultiple() {
                return true;
            }
        };

        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                       ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            if (recyclerView.getAdapter() == null) {
                throw new IllegalArgumentException("The RecyclerView must have its adapter set.");
            }
            this.selectionId = selectionId;
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
            this.storage = storage;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        public SelectionTracker<K> build() {
            return new DefaultTracker<>(selectionId, recyclerView, keyProvider, predicate, storage);
        }
    }

    private static final class DefaultTracker<K> extends SelectionTracker<K> {
        private final String selectionId;
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final SelectionPredicate<K> predicate;
        private final StorageStrategy<K> storage;
        private final Selection<K> selection = new Selection<>();
        private final List<SelectionObserver<K>> observers = new ArrayList<>();

        DefaultTracker(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                       SelectionPredicate<K> predicate, StorageStrategy<K> storage) {
            this.selectionId = selectionId;
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.predicate = predicate;
            this.storage = storage;
        }

        @Override
        public void addObserver(SelectionObserver<K> observer) {
            observers.add(observer);
        }

        @Override
        public boolean hasSelection() {
            return !selection.isEmpty();
        }

        @Override
        public Selection<K> getSelection() {
            return selection;
        }

        @Override
        public boolean isSelected(K key) {
            return selection.contains(key);
        }

        @Override
        public boolean select(K key) {
            if (selection.contains(key) || !canSet(key, true)) {
                return false;
            }
            if (!predicate.canSelectMultiple()) {
                for (K other : selection) {
                    if (canSet(other, false)) {
                        selection.keys.remove(other);
                        itemChanged(other, false);
                    }
                }
            }
            selection.keys.add(key);
            itemChanged(key, true);
            selectionChanged();
            return true;
        }

        @Override
        public boolean deselect(K key) {
            if (!selection.contains(key) || !canSet(key, false)) {
                return false;
            }
            selection.keys.remove(key);
            itemChanged(key, false);
            selectionChanged();
            return true;
        }

        @Override
        public boolean clearSelection() {
            if (selection.isEmpty()) {
                return false;
            }
            for (K key : selection) {
                selection.keys.remove(key);
                itemChanged(key, false);
            }
            selectionChanged();
            return true;
        }

        @Override
        public void onSaveInstanceState(Bundle state) {
            state.putBundle("androidx.recyclerview.selection:" + selectionId, storage.asBundle(selection));
        }

        @Override
        public void onRestoreInstanceState(Bundle state) {
            Bundle stored = state == null ? null : state.getBundle("androidx.recyclerview.selection:" + selectionId);
            if (stored != null) {
                for (K key : storage.asKeys(stored)) {
                    select(key);
                }
            }
        }

        private boolean canSet(K key, boolean nextState) {
            if (!predicate.canSetStateForKey(key, nextState)) {
                return false;
            }
            int position = keyProvider.getPosition(key);
            return position == RecyclerView.NO_POSITION || predicate.canSetStateAtPosition(position, nextState);
        }

        private void itemChanged(K key, boolean selected) {
            for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
                observer.onItemStateChanged(key, selected);
            }
            int position = keyProvider.getPosition(key);
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            if (position != RecyclerView.NO_POSITION && adapter != null && position < adapter.getItemCount()) {
                if (recyclerView.isComputingLayout()) {
                    recyclerView.post(() -> adapter.notifyItemChanged(position));
                } else {
                    adapter.notifyItemChanged(position);
                }
            }
        }

        private void selectionChanged() {
            for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
                observer.onSelectionChanged();
            }
        }
    }
}
