/**
 * The platform services the game draws and stores through: clipped rectangle, text and sprite
 * drawing with size queries, screen size and flush, named byte loads and saves, file lookup and
 * modification time, and exit.
 */
public interface Storage {
	public void setClip(int x, int y, int width, int height);
	public void fillRect(int x, int y, int width, int height);
	public void drawString(String text, int x, int y, int color, int align);
	public void exit();
	public void clearClip();
	public void drawText(String s, int x, int y, int color);
	public void drawSprite(int sprite, int x, int y);
	public void selectSlot(int sprite);
	public int charWidth();
	public int textHeight();
	public int spriteHeight(int sprite);
	public int spriteWidth(int sprite);
	public int textWidth(String text);
	public byte[] loadBytes(String name);
	public boolean saveBytes(String name, byte[] data);
	public int  screenWidth();
	public int screenHeight();
	public void flush();
	public int  findFile(String fileName);
	public long  lastModified(String name);
}
