// Stand-in for Forge's loader and the game's host: loads the mod, runs the integrated server and its client, and takes the player's actions from standard input.
package host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Launcher {
	static final String USAGE = "usage: items | gen <seed> | kill animal|monster|mob | place <block id> | use | screen | click <n> | key <code> | tick [n] | status | relog | respawn";
	static final List<Attribute> SAVED_ATTRIBUTES = List.of(Attributes.f_22276_, Attributes.f_22281_, Attributes.f_22284_);
	private final Minecraft minecraft = new Minecraft();
	private final MinecraftServer server = minecraft.server;
	private final Path root;
	private BlockPos lastPlaced;

	public static void main(String[] args) throws Exception {
		Launcher launcher = new Launcher();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			launcher.command(line.trim().split("\\s+"));
	}

	Launcher() throws Exception {
		root = Path.of(Launcher.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(file -> file.toString().endsWith(".class")).sorted().toList())
				classes.add(Class.forName(root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", ""), false, Launcher.class.getClassLoader()));
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.class)) {
				try (Reader lang = new InputStreamReader(Launcher.class.getResourceAsStream("/assets/" + type.getAnnotation(Mod.class).value() + "/lang/en_us.json"))) {
					new Gson().<Map<String, String>>fromJson(lang, Map.class).forEach(Component.LANGUAGE::put);
				}
				type.getConstructor().newInstance();
			}
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		List<IForgeRegistry<?>> registries = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.FEATURES, ForgeRegistries.MENU_TYPES);
		for (IForgeRegistry<?> registry : registries)
			modBus.post(new RegisterEvent(registry));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterKeyMappingsEvent(minecraft.keyMappings));
		modBus.post(new FMLClientSetupEvent());
		for (IForgeRegistry<?> registry : registries)
			System.out.println(registry.name + ": " + registry.getEntries().keySet().stream().filter(id -> !id.m_135827_().equals("minecraft")).map(Object::toString).collect(Collectors.joining(", ")));
		System.out.println("key mappings: " + minecraft.keyMappings.stream().map(mapping -> mapping.name + " (" + Component.m_237115_(mapping.name).getString() + ") = " + mapping.key).collect(Collectors.joining(", ")));
		System.out.println("screens: " + ForgeRegistries.MENU_TYPES.getEntries().entrySet().stream().filter(entry -> MenuScreens.SCREENS.containsKey(entry.getValue())).map(entry -> entry.getKey().toString()).collect(Collectors.joining(", ")));
		join(null);
	}

	private void join(ServerPlayer previous) {
		ServerPlayer player = new ServerPlayer(server.m_129880_(Level.f_46428_));
		if (previous != null) {
			// Rejoining copies only capabilities, inventory items and the base values of three
			// attributes, whereas the game reloads the whole saved player, attribute modifiers
			// included.
			player.loadCaps(previous.saveCaps());
			player.m_150109_().items.addAll(previous.m_150109_().items);
			for (Attribute attribute : SAVED_ATTRIBUTES)
				player.m_21051_(attribute).m_22100_(previous.m_21051_(attribute).m_22115_());
		}
		server.player = player;
		minecraft.f_91074_ = new LocalPlayer(minecraft.f_91073_);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		System.out.println("Dev joined the game");
	}

	void command(String... words) {
		int ticks = 1;
		try {
			switch (words[0] + "/" + words.length) {
				case "items/1" -> items();
				case "gen/2" -> gen(Long.parseLong(words[1]));
				case "kill/2" -> kill(words[1]);
				case "place/2" -> place(new ResourceLocation(words[1]));
				case "use/1" -> use();
				case "screen/1" -> {
					if (minecraft.f_91080_ == null)
						System.out.println("no screen open");
					else
						minecraft.f_91080_.m_6305_(new PoseStack(), 0, 0, 0);
				}
				case "click/2" -> {
					if (minecraft.f_91080_ == null)
						System.out.println("no screen open");
					else
						minecraft.f_91080_.renderables.get(Integer.parseInt(words[1])).m_5691_();
				}
				case "key/2" -> key(Integer.parseInt(words[1]));
				case "tick/1", "tick/2" -> ticks = words.length == 1 ? 1 : Integer.parseInt(words[1]);
				case "status/1" -> status();
				case "relog/1" -> {
					minecraft.m_91152_(null);
					System.out.println("Dev left the game");
					join(server.player);
				}
				case "respawn/1" -> respawn();
				default -> throw new NumberFormatException();
			}
		} catch (NumberFormatException e) {
			System.out.println(USAGE);
		} catch (RuntimeException e) {
			System.out.println("error: " + e);
		}
		for (int i = 0; i < ticks; i++) {
			server.tick();
			minecraft.tick();
		}
	}

	private void items() {
		ForgeRegistries.ITEMS.getEntries().forEach((id, item) -> {
			String description = (item instanceof BlockItem ? "block." : "item.") + id.m_135827_() + "." + id.m_135815_();
			String line = id + " \"" + Component.m_237115_(description).getString() + "\" in " + item.properties.category.name();
			if (item instanceof SwordItem sword)
				line += String.format(", sword: attack damage %.1f, attack speed %.1f", 1 + sword.m_43299_(), 4 + sword.attackSpeed());
			System.out.println(line);
		});
	}

	private void gen(long seed) {
		ServerLevel level = new ServerLevel(Level.f_46428_);
		for (int x = 0; x < 16; x++)
			for (int y = -64; y < 64; y++)
				for (int z = 0; z < 16; z++)
					level.m_7731_(new BlockPos(x, y, z), Blocks.STONE.m_49966_(), 2);
		Random random = new Random(seed);
		try (Stream<Path> files = Files.walk(root.resolve("data"))) {
			for (Path file : files.filter(file -> file.getParent().endsWith("forge/biome_modifier")).sorted().toList()) {
				JsonObject modifier = read(file);
				// Forge also accepts lists of biomes and features; a list with more than one entry
				// makes getAsString throw here.
				if (modifier.get("type").getAsString().equals("forge:add_features") && modifier.get("biomes").getAsString().equals("#minecraft:is_overworld"))
					placeFeature(level, random, new ResourceLocation(modifier.get("features").getAsString()));
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		Map<String, Integer> counts = new TreeMap<>();
		for (int x = 0; x < 16; x++)
			for (int y = -64; y < 64; y++)
				for (int z = 0; z < 16; z++)
					counts.merge(ForgeRegistries.BLOCKS.getKey(level.m_8055_(new BlockPos(x, y, z)).m_60734_()).toString(), 1, Integer::sum);
		System.out.println("chunk of seed " + seed + ": " + counts);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void placeFeature(ServerLevel level, Random random, ResourceLocation placedId) {
		JsonObject placed = read(root.resolve("data/" + placedId.m_135827_() + "/worldgen/placed_feature/" + placedId.m_135815_() + ".json"));
		ResourceLocation configuredId = new ResourceLocation(placed.get("feature").getAsString());
		JsonObject configured = read(root.resolve("data/" + configuredId.m_135827_() + "/worldgen/configured_feature/" + configuredId.m_135815_() + ".json"));
		Feature feature = ForgeRegistries.FEATURES.getValue(new ResourceLocation(configured.get("type").getAsString()));
		Object config = feature.codec.decode(configured.get("config"));
		List<BlockPos> positions = List.of(new BlockPos(0, 0, 0));
		for (JsonElement element : placed.getAsJsonArray("placement")) {
			JsonObject modifier = element.getAsJsonObject();
			List<BlockPos> next = new ArrayList<>();
			for (BlockPos pos : positions)
				switch (modifier.get("type").getAsString()) {
					// Only a constant integer count is read. The game also takes int providers
					// given as objects, on which getAsInt throws here.
					case "minecraft:count" -> next.addAll(Collections.nCopies(modifier.get("count").getAsInt(), pos));
					case "minecraft:in_square" -> next.add(new BlockPos(pos.x() + random.nextInt(16), pos.y(), pos.z() + random.nextInt(16)));
					case "minecraft:height_range" -> {
						JsonObject height = modifier.getAsJsonObject("height");
						// The height's type is ignored and a uniform pick between two absolute
						// anchors is made. The game also has trapezoid and other height providers,
						// and anchors measured from the bottom or top of the world.
						int min = height.getAsJsonObject("min_inclusive").get("absolute").getAsInt();
						next.add(new BlockPos(pos.x(), min + random.nextInt(height.getAsJsonObject("max_inclusive").get("absolute").getAsInt() - min + 1), pos.z()));
					}
					// The biome filter passes every position in this stub, whereas the game keeps
					// a position only where the biome there has this feature.
					case "minecraft:biome" -> next.add(pos);
					default -> throw new IllegalStateException("unknown placement " + modifier.get("type"));
				}
			positions = next;
		}
		int veins = 0;
		for (BlockPos pos : positions)
			if (feature.m_142674_(new FeaturePlaceContext(level, random, pos, config)))
				veins++;
		System.out.println(placedId + ": " + veins + " of " + positions.size() + " veins placed");
	}

	private static JsonObject read(Path file) {
		try (Reader reader = Files.newBufferedReader(file)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private void kill(String kind) {
		ServerLevel level = server.m_129880_(Level.f_46428_);
		LivingEntity target = switch (kind) {
			case "animal" -> new Animal(level) {
			};
			case "monster" -> new Monster(level) {
			};
			case "mob" -> new Mob(level) {
			};
			default -> throw new NumberFormatException();
		};
		int hits = 0;
		for (; target.m_21223_() > 0; hits++)
			target.m_6469_(DamageSource.m_19344_(server.player), (float) server.player.m_21051_(Attributes.f_22281_).m_22135_());
		System.out.println("killed " + kind + " in " + hits + " hits");
	}

	private void place(ResourceLocation id) {
		Block block = ForgeRegistries.BLOCKS.getValue(id);
		List<ItemStack> items = server.player.m_150109_().items;
		ItemStack stack = items.stream().filter(held -> held.m_41720_() instanceof BlockItem item && item.m_40614_() == block).findFirst().orElse(null);
		if (block == null || stack == null) {
			System.out.println("no " + id + " in the inventory");
			return;
		}
		stack.m_41764_(stack.m_41613_() - 1);
		if (stack.m_41613_() == 0)
			items.remove(stack);
		lastPlaced = new BlockPos(0, 64, 2);
		server.player.f_19853_.m_7731_(lastPlaced, block.m_49966_(), 3);
		System.out.println("placed " + id + " at " + lastPlaced);
	}

	private void use() {
		if (lastPlaced == null) {
			System.out.println("nothing placed");
			return;
		}
		BlockState state = server.player.f_19853_.m_8055_(lastPlaced);
		System.out.println("use: " + state.m_60734_().m_6227_(state, server.player.f_19853_, lastPlaced, server.player, InteractionHand.MAIN_HAND, new BlockHitResult(Direction.UP, lastPlaced)));
	}

	private void key(int code) {
		if (minecraft.f_91080_ != null)
			minecraft.f_91080_.m_7933_(code, 0, 0);
		else
			for (KeyMapping mapping : minecraft.keyMappings)
				if (mapping.key == code) {
					mapping.m_7249_(true);
					mapping.click();
					mapping.m_7249_(false);
				}
	}

	private void status() {
		for (Player player : List.<Player>of(server.player, minecraft.f_91074_))
			System.out.println((player == server.player ? "server" : "client") + ": max health " + player.m_21051_(Attributes.f_22276_).m_22135_() + ", attack damage " + player.m_21051_(Attributes.f_22281_).m_22135_() + ", armor "
					+ player.m_21051_(Attributes.f_22284_).m_22135_() + ", invulnerable " + player.m_150110_().f_35934_);
		System.out.println("inventory: " + server.player.m_150109_().items.stream().map(stack -> stack.m_41613_() + " " + ForgeRegistries.ITEMS.getKey(stack.m_41720_())).toList());
	}

	private void respawn() {
		ServerPlayer previous = server.player;
		previous.m_6469_(new DamageSource("outOfWorld", null), Float.MAX_VALUE);
		server.player = new ServerPlayer(server.m_129880_(Level.f_46428_));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(server.player, previous, true));
		minecraft.f_91074_ = new LocalPlayer(minecraft.f_91073_);
		minecraft.m_91152_(null);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(server.player));
		System.out.println("Dev died and respawned");
	}
}
