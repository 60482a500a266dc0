// Host stand-in (Touhou Little Maid): a way to gain or lose favorability, with its points and cooldown.
package com.github.tartaricacid.touhoulittlemaid.entity.favorability;

public class Type {
    public static final Type BOOK_SHELF = new Type("BookShelf", 5, 100);
    public static final Type COMPUTER = new Type("Computer", 5, 100);
    public static final Type KEYBOARD = new Type("Keyboard", 5, 100);
    public static final Type GOMOKU = new Type("Gomoku", 5, 100);
    public static final Type SLEEP = new Type("Sleep", 5, 100);
    public static final Type GOMOKU_WIN = new Type("GomokuWin", 5, 100);
    public static final Type C_CHESS_WIN = new Type("CChessWin", 5, 100);
    public static final Type WORK_MEAL = new Type("WorkMeal", 5, 100);
    public static final Type ON_HOME_MEAL = new Type("OnHomeMeal", 5, 100);
    public static final Type HOME_MEAL = new Type("HomeMeal", 5, 100);
    public static final Type STEAL_EDIBLE_BLOCK = new Type("StealEdibleBlock", 5, 100);
    public static final Type DEATH = new Type("Death", 5, 100);
    public static final Type FEED = new Type("Feed", 5, 100);
    private final String type;
    private final int point;
    private final int cooldown;

    public Type(String type, int point, int cooldown) {
        this.type = type;
        this.point = point;
        this.cooldown = cooldown;
    }

    public int getPoint() { return point; }
    public int getCooldown() { return cooldown; }
}
