/*
 * Keeps seven per-player stat values in a Forge capability, saves them with the player and mirrors
 * them to the client. Each Player gets a PlayerVariablesProvider whose one PlayerVariables object
 * is handed out by getCapability and written and read as NBT. On the server, login and respawn
 * send that player a PlayerVariablesSyncMessage, whose handler copies the values into the client
 * player's capability. Clone copies the values from the old player object to the new one.
 */
package net.mcreator.armory.network;

import java.util.function.Supplier;

import net.mcreator.armory.ArmoryMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ArmoryModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registered through addNetworkMessage during common setup, so its id depends on its place
		// among the mod's other registrations, which both sides run alike.
		ArmoryMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Because of the orElse fallback, a player lacking the capability is sent a fresh
			// object with every value at zero and GraceGot false instead of failing.
			if (!event.getEntity().f_19853_.m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().f_19853_.m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// When either player has no capability, a fresh default stands in: an absent original
			// passes zeros on, and writes to an absent clone are simply lost.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Every field is copied by hand. A new field must also be added here, in writeNBT and
			// readNBT, and in the sync handler, or it resets on respawn, is lost on save or never
			// reaches the client.
			clone.exp = original.exp;
			clone.str = original.str;
			clone.health = original.health;
			clone.defense = original.defense;
			clone.time = original.time;
			clone.GraceGot = original.GraceGot;
			clone.armor2 = original.armor2;
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get the provider, under the key armory:player_variables, which is also
			// where Forge stores its saved tag; renaming the key drops saved stats.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("armory", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional always wraps this one object, so every lookup returns the same
		 * instance, and edits made through it are what gets saved.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public double exp = 0;
		public double str = 0;
		public double health = 0;
		public double defense = 0;
		public double time = 0;
		public boolean GraceGot = false;
		public double armor2 = 0;

		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				ArmoryMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("exp", exp);
			nbt.m_128347_("str", str);
			nbt.m_128347_("health", health);
			nbt.m_128347_("defense", defense);
			nbt.m_128347_("time", time);
			nbt.m_128379_("GraceGot", GraceGot);
			nbt.m_128347_("armor2", armor2);
			return nbt;
		}

		public void readNBT(Tag Tag) {
			// The cast throws ClassCastException if the tag is not a CompoundTag, and the keys
			// read here must match those writeNBT writes.
			CompoundTag nbt = (CompoundTag) Tag;
			exp = nbt.m_128459_("exp");
			str = nbt.m_128459_("str");
			health = nbt.m_128459_("health");
			defense = nbt.m_128459_("defense");
			time = nbt.m_128459_("time");
			GraceGot = nbt.m_128471_("GraceGot");
			armor2 = nbt.m_128459_("armor2");
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Values are applied only on the client; a copy that reaches the server is
				// ignored.
				if (!context.getDirection().getReceptionSide().isServer()) {
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.exp = message.data.exp;
					variables.str = message.data.str;
					variables.health = message.data.health;
					variables.defense = message.data.defense;
					variables.time = message.data.time;
					variables.GraceGot = message.data.GraceGot;
					variables.armor2 = message.data.armor2;
				}
			});
			// The packet is marked handled at once, while the copying itself runs later on the
			// main thread through enqueueWork.
			context.setPacketHandled(true);
		}
	}
}
