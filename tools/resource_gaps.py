#!/usr/bin/env python3
"""Dev-time helper (not run by the build): defines the strings, ids, colours, dimens and drawables
that the sources (R.<type>.<name>, the id tables) and the app's own res (@<type>/<name>) name and
that neither the app's res nor a library defines. Run after a build (it reads target/aapt/R.txt).

Each name goes to the values file of the part whose folder uses it (shared/PARTS.md; res/values/
strings_<part>.xml, ids_<part>.xml, colors_<part>.xml, dimens_<part>.xml), or to the shared file
(strings.xml ...) when several parts use it. Strings read as their name; colours and drawables are
plain placeholders (a small solid PNG each, a pastel of its own hue, so text on it stays readable).

usage: tools/resource_gaps.py [--dry-run]
"""
import colorsys, glob, hashlib, os, re, struct, sys, zlib

ROOT = os.path.abspath(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
SRC = os.path.join(ROOT, 'src/main/java')
RES = os.path.join(ROOT, 'src/main/res')
OA = 'com/melneren/oneapp/'
PARTS = [  # (part, path prefixes under src/main/java) as shared/PARTS.md gives them
    ('core-data', [OA + p for p in ('app/', 'core/', 'injection/', 'constants/', 'account/', 'analytics/',
                                    'crashlytics/', 'network/')] + [OA + 'model/']),
    ('ui-kit', ['com/melneren/one_ui/', 'elbenex/commonlib/', 'app/dialog/', 'app/res/', 'app/calendar/',
                'app/shadow/'] + [OA + p for p in ('component/', 'customviews/', 'util/', 'extensions/',
                                                   'viewmodel/', 'resources/', 'generated/', 'adapter/',
                                                   'ui/baseClasses/', 'ui/widget/', 'ui/Base', 'ui/MVPBase')]),
    ('signin', ['org/braledex/', OA + 'ui/Login', OA + 'ui/Demo', OA + 'ui/BiometricSetting', OA + 'ui/flutter/']),
    ('dashboard', [OA + p for p in ('ui/newdashboard/', 'ui/splash/', 'ui/welcome/', 'ui/web/', 'pcf/', 'ui/AddVIN',
                                    'ui/AddVehicleInfo', 'ui/AddedVehicles', 'ui/ChangeVehicleOwnerShip',
                                    'ui/ConnectedServices', 'ui/DataConsentsDetail', 'ui/VehicleCapability',
                                    'ui/ImageCrop')]),
    ('compose-dashboard', [OA + 'features/' + p + '/' for p in (
        'dashboard', 'core', 'fuelwidget', 'vehicleswitcher', 'trips', 'vehiclehealth', 'find', 'announcementcenter',
        'accountnotification', 'guestdriver', 'vehiclesoftwareupdate21mm')]),
    ('garage', [OA + 'ui/garage/', OA + 'features/subscription/', OA + 'features/entrollment/']),
    ('account', [OA + 'ui/accountsettings/', OA + 'ui/payment/', OA + 'features/pay/']),
    ('parking', [OA + 'ui/parkopedia/', OA + 'ui/parkingmap/']),
    ('mapupdate', [OA + 'ui/dynamicnavigation/']),
    ('ev', [OA + 'ui/' + p + '/' for p in ('ev', 'chargemanagement', 'chargestation', 'solarpower', 'timersettings',
                                           'cleanassisthistory')] +
           [OA + 'features/' + p + '/' for p in ('publiccharging', 'chargeschedule', 'chargeassist', 'chargeinfo',
                                                 'chargemanagement', 'chargehistory')]),
    ('service', [OA + 'ui/' + p + '/' for p in ('scheduledmaint', 'scheduleMaintenance', 'service', 'recall',
                                                'vehicleCriticalAlert', 'dealerInteractions', 'roadsideassistance')]
                + [OA + 'features/dealerservice/']),
    ('finance-consent', [OA + 'ui/' + p + '/' for p in ('financialservices', 'dataconsent', 'ubi', 'trip', 'driverscore',
                                                        'sxm', 'vinscan', 'term', 'viewholder')]
                        + [OA + 'features/dataconsent/']),
    ('flex', [OA + 'flex/', OA + 'model/flex/']),
    ('xcapp-headunit', [OA + 'xcapp/', 'com/belbetra/capp/', 'telemetry/', 'http/', 'api/', 'com/dalvavan/',
                        'dalvavan/library/audio/', 'jp/', 'org/jetbrains/'] +
                       ['app/' + p + '/' for p in ('auth', 'carstore', 'core', 'http', 'httpoperation', 'json', 'sdk',
                                                   'sdl', 'telemetry', 'velnolia')]),
    ('androidauto', [OA + 'androidauto/', 'com/google/android/apps/auto/']),
    ('push-watch', [OA + 'fcm/', OA + 'wear/', OA + 'receiver/']),
]
TABLE_TYPES = {3: 'array', 6: 'color', 7: 'dimen', 8: 'drawable', 0x13: 'string'}
TYPES = ('string', 'id', 'color', 'dimen', 'drawable')
FILE = {'string': 'strings', 'id': 'ids', 'color': 'colors', 'dimen': 'dimens'}


def part_of(rel):
    best = None
    for part, prefixes in PARTS:
        for p in prefixes:
            if rel.startswith(p) and (best is None or len(p) > best[1]):
                best = (part, len(p))
    return best[0] if best else None


def defined():
    names = set()
    rtxt = os.path.join(ROOT, 'target/aapt/R.txt')
    for line in open(rtxt):
        f = line.split()
        if len(f) >= 3 and f[0] == 'int':
            names.add((f[1], f[2]))
    for f in glob.glob(os.path.join(RES, 'values*/*.xml')):
        s = open(f).read()
        for t, n in re.findall(r'<(string|color|dimen|item type="id"|drawable)\s+name="(\w+)"', s):
            names.add(('id' if t.startswith('item') else t, n))
        for n in re.findall(r'<item\s+name="(\w+)"\s+type="id"', s):
            names.add(('id', n))
    for d in glob.glob(os.path.join(RES, 'drawable*')) + glob.glob(os.path.join(RES, 'mipmap*')):
        for f in os.listdir(d):
            names.add(('drawable', f.split('.')[0]))
    for f in glob.glob(os.path.join(RES, '*/*.xml')):
        for n in re.findall(r'@\+id/(\w+)', open(f).read()):
            names.add(('id', n))
    return names


def referenced():
    refs = {}   # (type, name) -> set of parts (None = no part)
    pat = re.compile(r'(?<![\w.])(?:[\w.]+\.)?R\.(' + '|'.join(TYPES) + r')\.(\w+)')
    for path in glob.glob(os.path.join(SRC, '**/*.*'), recursive=True):
        if not path.endswith(('.java', '.kt')):
            continue
        rel = os.path.relpath(path, SRC)
        text = open(path, encoding='utf-8', errors='replace').read()
        for m in pat.finditer(text):
            if m.group(0).startswith('android.R.'):
                continue
            refs.setdefault((m.group(1), m.group(2)), set()).add(part_of(rel))
        if re.search(r'(Ids|Resources|Colors|ArrayRes)\.java$', rel):
            clean = re.sub(r'//[^\n]*', '', re.sub(r'/\*.*?\*/', '', text, flags=re.S))
            for n, v in re.findall(r'\b([A-Za-z_]\w*)\s*=\s*(0x7f[0-9a-fA-F]{6}|21\d{8})\b', clean):
                t = TABLE_TYPES.get((int(v, 0) >> 16) & 0xff)
                if t in TYPES:
                    refs.setdefault((t, n), set()).add(part_of(rel))
    for path in glob.glob(os.path.join(RES, '**/*.xml'), recursive=True):
        text = open(path).read()
        for t, n in re.findall(r'@(string|color|dimen|drawable)/(\w+)', text):
            refs.setdefault((t, n), set()).add('res')
    return refs


def text_of(name):
    m = re.match(r'^[A-Z][A-Za-z0-9]*_(.+)$', name)
    words = re.sub(r'([a-z0-9])([A-Z])', r'\1 \2', m.group(1) if m else name).replace('_', ' ').split()
    s = ' '.join(words).strip() or name
    return s[0].upper() + s[1:]


def hue(name):
    return int(hashlib.md5(name.encode()).hexdigest()[:4], 16) / 65536.0


def rgb(name, s=0.45, v=0.92):
    return tuple(int(c * 255) for c in colorsys.hsv_to_rgb(hue(name), s, v))


def png(name, size=48):
    r, g, b = rgb(name)
    round_ = name.startswith(('ic_', 'icon', 'img_', 'image'))
    rows = []
    for y in range(size):
        row = bytearray([0])
        for x in range(size):
            inside = not round_ or (x - size / 2 + .5) ** 2 + (y - size / 2 + .5) ** 2 <= (size / 2) ** 2
            row += bytes((r, g, b, 255 if inside else 0))
        rows.append(bytes(row))
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 6, 0, 0, 0)) +
            chunk(b'IDAT', zlib.compress(b''.join(rows), 9)) + chunk(b'IEND', b''))


def esc(s):
    return s.replace('&', '&amp;').replace('<', '&lt;').replace("'", "\\'").replace('"', '\\"')


def main():
    dry = '--dry-run' in sys.argv
    have = defined()
    missing = {k: v for k, v in referenced().items() if k not in have}
    out = {}
    for (t, n), parts in sorted(missing.items()):
        parts = {p for p in parts if p not in (None, 'res')}
        owner = parts.pop() if len(parts) == 1 else None
        if t == 'drawable':
            if not dry:
                d = os.path.join(RES, 'drawable-nodpi')
                os.makedirs(d, exist_ok=True)
                open(os.path.join(d, n + '.png'), 'wb').write(png(n))
            continue
        fname = FILE[t] + ('_' + owner if owner else '') + '.xml'
        if t == 'string':
            line = f'    <string name="{n}">{esc(text_of(n))}</string>'
        elif t == 'id':
            line = f'    <item type="id" name="{n}" />'
        elif t == 'color':
            line = '    <color name="%s">#%02X%02X%02X</color>' % ((n,) + rgb(n, 0.6, 0.75))
        else:
            num = re.findall(r'(\d+)', n)
            line = f'    <dimen name="{n}">{num[-1] if num else 16}dp</dimen>'
        out.setdefault(fname, []).append(line)
    counts = {}
    for (t, n) in missing:
        counts[t] = counts.get(t, 0) + 1
    print('missing:', counts)
    if dry:
        return
    os.makedirs(os.path.join(RES, 'values'), exist_ok=True)
    for fname, lines in out.items():
        path = os.path.join(RES, 'values', fname)
        old = open(path).read() if os.path.exists(path) else '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n</resources>\n'
        i = old.rindex('</resources>')
        open(path, 'w').write(old[:i] + '\n'.join(lines) + '\n' + old[i:])
    print('files:', ', '.join(sorted(out)))


if __name__ == '__main__':
    main()
