/**
 * One creature behavior, called with the acting creature and returning an int result.
 */
public interface ActionProvider {
	int act(Creature creature);
}
