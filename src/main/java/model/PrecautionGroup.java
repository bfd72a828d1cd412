package model;

import java.util.List;

/** One topic of the travel precautions: its title and its numbered points. */
public final class PrecautionGroup {
    public final String title;
    /**
     * The list is kept as given, not copied, so the caller's later changes show here.
     */
    public final List<String> contents;

    public PrecautionGroup(String title, List<String> contents) {
        this.title = title;
        this.contents = contents;
    }
}
